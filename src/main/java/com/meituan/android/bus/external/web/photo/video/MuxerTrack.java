package com.meituan.android.bus.external.web.photo.video;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * One track of a video being written: its id, format and the samples added to it.
 */
public class MuxerTrack {

    private final int trackId;
    private final MediaFormat format;
    private final boolean isAudio;
    private int sampleCount;
    private long durationUs;

    public MuxerTrack(int trackId, MediaFormat format, boolean isAudio) {
        this.trackId = trackId;
        this.format = format;
        this.isAudio = isAudio;
    }

    public void addSample(long presentationTimeUs, MediaCodec.BufferInfo bufferInfo) {
        sampleCount++;
        if (presentationTimeUs > durationUs) {
            durationUs = presentationTimeUs;
        }
    }

    public int getSampleCount() {
        return sampleCount;
    }

    /**
     * The latest presentation time added, in microseconds.
     */
    public long getDurationUs() {
        return durationUs;
    }
}
