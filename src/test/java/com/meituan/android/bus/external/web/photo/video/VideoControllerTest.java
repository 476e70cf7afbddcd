/*
 * Robolectric tests that run VideoController.process on temporary files whose tracks are
 * registered with ShadowMediaExtractor. A source with a video track and an audio track must
 * produce an output holding both tracks' sample bytes and must report progress. A source with only
 * audio, or with no registered tracks, must make process return false. Tracks are registered per
 * data source path, and tearDown clears them so they do not carry over to the next test.
 */
package com.meituan.android.bus.external.web.photo.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Clears the tracks registered in the shadow's static state; without this, a later test
        // using the same file name could see this test's tracks.
        ShadowMediaExtractor.reset();
    }

    @Test
    public void videoIsReencodedAndAudioCopiedIntoTheOutput() throws Exception {
        String source = folder.newFile("in.mp4").getPath();
        // A 16x16 AVC track lasting 1,000,000 µs (one second), with a rotation of 90 that the
        // controller has to carry through.
        MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16);
        video.setLong(MediaFormat.KEY_DURATION, 1000000L);
        video.setInteger(MediaFormat.KEY_ROTATION, 90);
        // The byte array is the sample data the shadow extractor serves for this track: 96 bytes
        // of video here, and 32 bytes of audio below, so the output must be 128 bytes long.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), video, new byte[96]);
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), audio, new byte[32]);
        File output = new File(folder.getRoot(), "out.mp4");
        final List<Float> progress = new ArrayList<>();

        boolean done = VideoController.getInstance().process(source, output.getPath(), 1,
                new VideoController.VideoProgressListener() {
                    @Override
                    public void onProgress(float value) {
                        progress.add(value);
                    }
                });

        assertTrue(done);
        // the video frame and the audio sample were written
        assertEquals(96 + 32, output.length());
        // The listener is the only way progress is seen, so at least one value must have arrived
        // by the time process returns.
        assertFalse(progress.isEmpty());
    }

    @Test
    public void aFileWithoutVideoIsNotCompressed() throws Exception {
        String source = folder.newFile("audio.m4a").getPath();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[32]);

        // Audio alone is refused, and a null listener is passed because no progress is expected.
        assertFalse(VideoController.getInstance().process(source,
                new File(folder.getRoot(), "out.mp4").getPath(), 1, null));
        // A new empty file with no tracks registered is refused as well.
        assertFalse(VideoController.getInstance().process(folder.newFile("unknown.mp4").getPath(),
                new File(folder.getRoot(), "out2.mp4").getPath(), 1, null));
    }
}
