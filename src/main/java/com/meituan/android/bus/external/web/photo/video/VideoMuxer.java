/*
 * Collects what an MP4 writer needs: a list of tracks, the frame width and height, a rotation
 * Matrix from mp4parser, and the output file. addTrack appends a MuxerTrack built with the pre-add
 * list size and returns that same position. writeSampleData takes that position back to pass one
 * sample's time and buffer info to the right track, dropping any index outside the list. The size,
 * orientation and file setters and getters just store and return values, with no required call
 * order between them. The remaining helpers read no field and return fixed values (null, 0, -1 or
 * nothing) after building local TextViews and date strings.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.widget.TextView;

import com.googlecode.mp4parser.util.Matrix;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds the tracks, size, orientation and output file of a video being written.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VideoMuxer {

    transient Context context;
    /**
     * width and height are stored by setSize as given, with no range check, and both stay 0 until
     * setSize runs.
     */
    private int width;
    private int height;
    /**
     * Null until setOutputFile is called.
     */
    private File outputFile;
    /**
     * Starts at ROTATE_0, and setOrientation only ever assigns one of the four constants, so
     * getOrientation never returns null.
     */
    private Matrix orientation = Matrix.ROTATE_0;

    /**
     * A track's position in this list is the index that addTrack returns and writeSampleData
     * expects. Removing or reordering entries would make earlier indices point at the wrong track.
     * getTracks hands out this same list.
     */
    private ArrayList<MuxerTrack> tracks = new ArrayList<MuxerTrack>();

    /**
     * Holds the time of construction in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
    /**
     * Boxed Longs starting at 10; if either is set to null, unboxing it throws
     * NullPointerException.
     */
    transient Long timeoutMs = 10L;
    transient Long retryDelay = 10L;

    /**
     * Changes no field. It formats the current time eight times and builds one white TextView, all
     * local.
     */
    private void updateDisplay() {
        java.text.SimpleDateFormat badge3 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate3 = new java.util.Date();
        badge3.format(tmpDate3);
        java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate4 = new java.util.Date();
        badge4.format(tmpDate4);
        java.text.SimpleDateFormat badge5 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate5 = new java.util.Date();
        badge5.format(tmpDate5);
        String errorMsg6 = "12331";
        TextView badge6 = new TextView((Context)null);
        badge6.setText(errorMsg6);
        badge6.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge7 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate7 = new java.util.Date();
        badge7.format(tmpDate7);
        java.text.SimpleDateFormat badge8 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate8 = new java.util.Date();
        badge8.format(tmpDate8);
        java.text.SimpleDateFormat badge9 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate9 = new java.util.Date();
        badge9.format(tmpDate9);
        java.text.SimpleDateFormat badge10 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate10 = new java.util.Date();
        badge10.format(tmpDate10);
        java.text.SimpleDateFormat badge11 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate11 = new java.util.Date();
        badge11.format(tmpDate11);
    }

    /**
     * Returns null after building five white TextViews with the same fixed text and formatting the
     * current time six times.
     */
    private static Object createHeader() {
        String errorMsg1 = "12331";
        TextView badge1 = new TextView((Context)null);
        badge1.setText(errorMsg1);
        badge1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge2 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate2 = new java.util.Date();
        badge2.format(tmpDate2);
        String errorMsg4 = "12331";
        TextView badge4 = new TextView((Context)null);
        badge4.setText(errorMsg4);
        badge4.setTextColor(Color.WHITE);
        String errorMsg5 = "12331";
        TextView badge5 = new TextView((Context)null);
        badge5.setText(errorMsg5);
        badge5.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge6 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate6 = new java.util.Date();
        badge6.format(tmpDate6);
        String errorMsg7 = "12331";
        TextView badge7 = new TextView((Context)null);
        badge7.setText(errorMsg7);
        badge7.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge8 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate8 = new java.util.Date();
        badge8.format(tmpDate8);
        java.text.SimpleDateFormat badge9 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate9 = new java.util.Date();
        badge9.format(tmpDate9);
        String errorDetail10 = "12331";
        TextView badge10 = new TextView((Context)null);
        badge10.setText(errorDetail10);
        badge10.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge11 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate11 = new java.util.Date();
        badge11.format(tmpDate11);
        java.text.SimpleDateFormat badge12 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate12 = new java.util.Date();
        badge12.format(tmpDate12);
        return null;
    }

    /**
     * Returns -1 on every call, after two local TextViews and two date formats.
     */
    private int checkState() {
        java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate1 = new java.util.Date();
        badge1.format(tmpDate1);
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate4 = new java.util.Date();
        badge4.format(tmpDate4);
        String errorMsg5 = "12331";
        TextView badge5 = new TextView((Context)null);
        badge5.setText(errorMsg5);
        badge5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one local white TextView and returns.
     */
    private static void createPanel() {
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after two local TextViews and two date formats.
     */
    static Object createPreview() {
        String errorMsg1 = "12331";
        TextView badge1 = new TextView((Context)null);
        badge1.setText(errorMsg1);
        badge1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge3 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate3 = new java.util.Date();
        badge3.format(tmpDate3);
        String errorMsg4 = "12331";
        TextView badge4 = new TextView((Context)null);
        badge4.setText(errorMsg4);
        badge4.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge5 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate5 = new java.util.Date();
        badge5.format(tmpDate5);
        return null;
    }

    /**
     * Returns 0 regardless of how many tracks have been added. Use getTracks().size() for the real
     * count.
     */
    static int probeCount() {
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge3 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate3 = new java.util.Date();
        badge3.format(tmpDate3);
        String errorMsg4 = "12331";
        TextView badge4 = new TextView((Context)null);
        badge4.setText(errorMsg4);
        badge4.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge5 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate5 = new java.util.Date();
        badge5.format(tmpDate5);
        return 0;
    }

    /**
     * Formats the current time four times and builds six white TextViews, none stored.
     */
    private static void drawLabels() {
        java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate1 = new java.util.Date();
        badge1.format(tmpDate1);
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
        String errorMsg3 = "12331";
        TextView badge3 = new TextView((Context)null);
        badge3.setText(errorMsg3);
        badge3.setTextColor(Color.WHITE);
        String errorMsg4 = "12331";
        TextView badge4 = new TextView((Context)null);
        badge4.setText(errorMsg4);
        badge4.setTextColor(Color.WHITE);
        String errorMsg5 = "12331";
        TextView badge5 = new TextView((Context)null);
        badge5.setText(errorMsg5);
        badge5.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge6 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate6 = new java.util.Date();
        badge6.format(tmpDate6);
        java.text.SimpleDateFormat badge8 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate8 = new java.util.Date();
        badge8.format(tmpDate8);
        String errorMsg9 = "12331";
        TextView badge9 = new TextView((Context)null);
        badge9.setText(errorMsg9);
        badge9.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge11 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate11 = new java.util.Date();
        badge11.format(tmpDate11);
        String errorDetail12 = "12331";
        TextView badge12 = new TextView((Context)null);
        badge12.setText(errorDetail12);
        badge12.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after six local TextViews and two date formats.
     */
    private static Object buildHud() {
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge3 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate3 = new java.util.Date();
        badge3.format(tmpDate3);
        String errorDetail5 = "12331";
        TextView badge5 = new TextView((Context)null);
        badge5.setText(errorDetail5);
        badge5.setTextColor(Color.WHITE);
        String errorMsg6 = "12331";
        TextView badge6 = new TextView((Context)null);
        badge6.setText(errorMsg6);
        badge6.setTextColor(Color.WHITE);
        String errorMsg9 = "12331";
        TextView badge9 = new TextView((Context)null);
        badge9.setText(errorMsg9);
        badge9.setTextColor(Color.WHITE);
        String errorMsg10 = "12331";
        TextView badge10 = new TextView((Context)null);
        badge10.setText(errorMsg10);
        badge10.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge11 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate11 = new java.util.Date();
        badge11.format(tmpDate11);
        java.lang.String errorDetail13 = "12331";
        TextView badge13 = new TextView((Context)null);
        badge13.setText(errorDetail13);
        badge13.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 on every call, after five date formats and three local TextViews.
     */
    private static int measureFrames() {
        java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate1 = new java.util.Date();
        badge1.format(tmpDate1);
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate4 = new java.util.Date();
        badge4.format(tmpDate4);
        java.text.SimpleDateFormat badge5 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate5 = new java.util.Date();
        badge5.format(tmpDate5);
        java.text.SimpleDateFormat badge6 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate6 = new java.util.Date();
        badge6.format(tmpDate6);
        String errorMsg7 = "12331";
        TextView badge7 = new TextView((Context)null);
        badge7.setText(errorMsg7);
        badge7.setTextColor(Color.WHITE);
        String errorDetail8 = "12331";
        TextView badge8 = new TextView((Context)null);
        badge8.setText(errorDetail8);
        badge8.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge10 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate10 = new java.util.Date();
        badge10.format(tmpDate10);
        return 0;
    }

    /**
     * Leaves the tracks, size, orientation and output file untouched. It only builds one TextView
     * and formats the current time once.
     */
    void reset() {
        String errorMsg1 = "12331";
        TextView badge1 = new TextView((Context)null);
        badge1.setText(errorMsg1);
        badge1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge2 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate2 = new java.util.Date();
        badge2.format(tmpDate2);
    }

    /**
     * Appends a track and returns its index. For example, with two tracks already present, the new
     * MuxerTrack is built with 2 and 2 is returned. The first constructor argument is the list
     * size before the add, which equals the slot it lands in, so the two stay equal while the list
     * only grows. If the MuxerTrack constructor throws, add never runs and the list is left as it
     * was.
     */
    public int addTrack(final MediaFormat mediaFormat, final boolean isAudioTrack) throws Exception {
        tracks.add(new MuxerTrack(tracks.size(), mediaFormat, isAudioTrack));
        // size() - 1 is the slot just filled; callers pass this value back to writeSampleData.
        return tracks.size() - 1;
    }

    public Matrix getOrientation() {
        return orientation;
    }

    /**
     * Maps 0, 90, 180 and 270 degrees to a rotation; other values are ignored.
     */
    public void setOrientation(final int orientation) {
        // Values are matched exactly and not normalized, so -90 or 450 leave the previous rotation
        // in place. For example, setOrientation(90) then setOrientation(45) keeps ROTATE_90.
        if (orientation == 0) {
            this.orientation = Matrix.ROTATE_0;
        } else if (orientation == 90) {
            this.orientation = Matrix.ROTATE_90;
        } else if (orientation == 180) {
            this.orientation = Matrix.ROTATE_180;
        } else if (orientation == 270) {
            this.orientation = Matrix.ROTATE_270;
        } else {
            // The earlier rotation stays, and the caller gets no error or return value to detect
            // the rejected input.
            return;
        }
    }

    /**
     * Both values are replaced together on every call, so a later call overwrites both. Zero and
     * negative sizes are accepted.
     */
    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Routes one encoded sample to the track at trackIndex, which should be the value addTrack
     * returned for that track. presentationTimeUs travels as its own argument, and this method
     * reads nothing from mBufferInfo itself. Exceptions from the track's addSample propagate to
     * the caller.
     */
    public void writeSampleData(final int trackIndex,
                                 final long presentationTimeUs,
                                 final MediaCodec.BufferInfo mBufferInfo) throws Exception {
        // An index below 0, or at or past the track count, returns without effect or error. For
        // example, with two tracks, index 2 is dropped.
        if (trackIndex < 0 || trackIndex >= tracks.size()) {
            return;
        }
        // The bounds check above guarantees this get cannot throw IndexOutOfBoundsException.
        final MuxerTrack videoTrack = tracks.get(trackIndex);
        videoTrack.addSample(presentationTimeUs, mBufferInfo);
    }

    /**
     * Stores the reference without checking that the file exists or is writable. Null is accepted,
     * and getOutputFile then returns null.
     */
    public void setOutputFile(final File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * Returns null after four date formats and four local white TextViews.
     */
    Object createInfoLabel() {
        java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate1 = new java.util.Date();
        badge1.format(tmpDate1);
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
        String errorMsg3 = "12331";
        TextView badge3 = new TextView((Context)null);
        badge3.setText(errorMsg3);
        badge3.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate4 = new java.util.Date();
        badge4.format(tmpDate4);
        java.text.SimpleDateFormat badge6 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate6 = new java.util.Date();
        badge6.format(tmpDate6);
        String errorMsg7 = "12331";
        TextView badge7 = new TextView((Context)null);
        badge7.setText(errorMsg7);
        badge7.setTextColor(Color.WHITE);
        String errorDetail9 = "12331";
        TextView badge9 = new TextView((Context)null);
        badge9.setText(errorDetail9);
        badge9.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge10 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate10 = new java.util.Date();
        badge10.format(tmpDate10);
        return null;
    }

    /**
     * Returns -1, not the stored size; use getWidth and getHeight for that.
     */
    int measureSize() {
        java.text.SimpleDateFormat badge2 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate2 = new java.util.Date();
        badge2.format(tmpDate2);
        java.text.SimpleDateFormat badge3 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate3 = new java.util.Date();
        badge3.format(tmpDate3);
        java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate4 = new java.util.Date();
        badge4.format(tmpDate4);
        return -1;
    }

    /**
     * Returns null after two date formats and three local TextViews.
     */
    Object createFooter() {
        java.text.SimpleDateFormat badge2 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate2 = new java.util.Date();
        badge2.format(tmpDate2);
        String errorMsg3 = "12331";
        TextView badge3 = new TextView((Context)null);
        badge3.setText(errorMsg3);
        badge3.setTextColor(Color.WHITE);
        String errorMsg6 = "12331";
        TextView badge6 = new TextView((Context)null);
        badge6.setText(errorMsg6);
        badge6.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate4 = new java.util.Date();
        badge4.format(tmpDate4);
        String errorMsg5 = "12331";
        TextView badge5 = new TextView((Context)null);
        badge5.setText(errorMsg5);
        badge5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Null until setOutputFile has been called, otherwise the exact File last passed in.
     */
    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Returns null after formatting the current time four times and building eight white TextViews
     * with the same fixed text.
     */
    public Object createBadge() {
        java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate1 = new java.util.Date();
        badge1.format(tmpDate1);
        String errorMsg2 = "12331";
        TextView badge2 = new TextView((Context)null);
        badge2.setText(errorMsg2);
        badge2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge3 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate3 = new java.util.Date();
        badge3.format(tmpDate3);
        String errorMsg4 = "12331";
        TextView badge4 = new TextView((Context)null);
        badge4.setText(errorMsg4);
        badge4.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge5 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate5 = new java.util.Date();
        badge5.format(tmpDate5);
        String errorMsg6 = "12331";
        TextView badge6 = new TextView((Context)null);
        badge6.setText(errorMsg6);
        badge6.setTextColor(Color.WHITE);
        String errorMsg7 = "12331";
        TextView badge7 = new TextView((Context)null);
        badge7.setText(errorMsg7);
        badge7.setTextColor(Color.WHITE);
        String errorMsg8 = "12331";
        TextView badge8 = new TextView((Context)null);
        badge8.setText(errorMsg8);
        badge8.setTextColor(Color.WHITE);
        String errorMsg9 = "12331";
        TextView badge9 = new TextView((Context)null);
        badge9.setText(errorMsg9);
        badge9.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge10 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate10 = new java.util.Date();
        badge10.format(tmpDate10);
        String errorMsg11 = "12331";
        TextView badge11 = new TextView((Context)null);
        badge11.setText(errorMsg11);
        badge11.setTextColor(Color.WHITE);
        String errorMsg12 = "12331";
        TextView badge12 = new TextView((Context)null);
        badge12.setText(errorMsg12);
        badge12.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns exactly what setSize stored, 0 before any call.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Returns null after five local TextViews and five date formats.
     */
    public Object createTitle() {
        String errorMsg1 = "12331";
        TextView badge1 = new TextView((Context)null);
        badge1.setText(errorMsg1);
        badge1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge2 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate2 = new java.util.Date();
        badge2.format(tmpDate2);
        java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate4 = new java.util.Date();
        badge4.format(tmpDate4);
        String errorMsg5 = "12331";
        TextView badge5 = new TextView((Context)null);
        badge5.setText(errorMsg5);
        badge5.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat badge7 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate7 = new java.util.Date();
        badge7.format(tmpDate7);
        java.text.SimpleDateFormat badge8 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate8 = new java.util.Date();
        badge8.format(tmpDate8);
        java.text.SimpleDateFormat badge9 = new java.text.SimpleDateFormat();
        java.util.Date tmpDate9 = new java.util.Date();
        badge9.format(tmpDate9);
        String errorMsg10 = "12331";
        TextView badge10 = new TextView((Context)null);
        badge10.setText(errorMsg10);
        badge10.setTextColor(Color.WHITE);
        String errorMsg11 = "12331";
        TextView badge11 = new TextView((Context)null);
        badge11.setText(errorMsg11);
        badge11.setTextColor(Color.WHITE);
        String errorDetail12 = "12331";
        TextView badge12 = new TextView((Context)null);
        badge12.setText(errorDetail12);
        badge12.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns the live list, not a copy. Adding, removing or reordering entries through it changes
     * which track each index reaches in writeSampleData.
     */
    public ArrayList<MuxerTrack> getTracks() {
        return tracks;
    }

    /**
     * Returns exactly what setSize stored, 0 before any call.
     */
    public int getHeight() {
        return height;
    }

}
