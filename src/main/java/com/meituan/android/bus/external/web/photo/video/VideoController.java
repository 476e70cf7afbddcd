/*
 * Compresses a video in one pass. The video track is read by MediaExtractor, decoded, re-encoded
 * as AVC at a bit rate picked by mode, and written; then every audio sample is copied unchanged.
 * Each written sample goes both to MediaMuxer, which produces the file, and to VideoMuxer, whose
 * MuxerTrack entries give the latest time for progress and the sample count for the result. Both
 * the encoder's creation and the muxer's start wait for format-change events from the codecs.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Re-encodes the video track of a file at a lower bit rate and copies its audio track, writing an
 * MP4 through MediaMuxer while VideoMuxer keeps the tracks, size and orientation of the result.
 */
@TargetApi(Build.VERSION_CODES.M)
public class VideoController {

    /**
     * Each dequeue waits at most 10,000 µs (10 ms) for a buffer, so the loop keeps turning through
     * its steps instead of blocking on one codec.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * Each audio sample is read whole into one buffer of 262,144 bytes.
     */
    private static final int AUDIO_BUFFER_SIZE = 256 * 1024;

    /**
     * volatile lets the double-checked lock in getInstance hand out the instance only after it is
     * fully built.
     */
    private static volatile VideoController instance;

    public static VideoController getInstance() {
        if (instance == null) {
            synchronized (VideoController.class) {
                if (instance == null) {
                    instance = new VideoController();
                }
            }
        }
        return instance;
    }

    /**
     * Called on the thread running process, with a fraction from 0 to 1.
     */
    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    /**
     * Compresses sourcePath into destinationPath. The mode picks the bit rate: 1 keeps the most
     * (4 bits per pixel per second), 2 half of that, any other mode a quarter.
     *
     * @return true when the file was written with at least one video frame
     */
    public boolean process(String sourcePath, String destinationPath, int mode, VideoProgressListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer mediaMuxer = null;
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        try {
            extractor.setDataSource(sourcePath);
            int videoIndex = findTrack(extractor, "video/");
            int audioIndex = findTrack(extractor, "audio/");
            // Audio is optional, but a file with no video track returns false at once.
            if (videoIndex < 0) {
                return false;
            }
            MediaFormat inputFormat = extractor.getTrackFormat(videoIndex);
            int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
            // The rotation is not applied to the pixels; it is stored as an orientation hint, so
            // the encoder keeps the source's width and height.
            int rotation = inputFormat.containsKey(MediaFormat.KEY_ROTATION)
                    ? inputFormat.getInteger(MediaFormat.KEY_ROTATION) : 0;
            long durationUs = inputFormat.containsKey(MediaFormat.KEY_DURATION)
                    ? inputFormat.getLong(MediaFormat.KEY_DURATION) : 0;
            // 25 frames per second is assumed when the source states no rate; the value only feeds
            // the encoder's settings.
            int frameRate = inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                    ? inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 25;

            VideoMuxer movie = new VideoMuxer();
            movie.setOutputFile(new File(destinationPath));
            movie.setSize(width, height);
            movie.setOrientation(rotation);
            mediaMuxer = new MediaMuxer(destinationPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            mediaMuxer.setOrientationHint(rotation);

            // Tracks go into VideoMuxer and MediaMuxer in the same order, so both give the same ids.
            int audioTrack = -1;
            MediaFormat audioFormat = null;
            // MediaMuxer needs every track added before start, so audio goes in here, ahead of the
            // video track, which exists only once the encoder reports its format.
            if (audioIndex >= 0) {
                audioFormat = extractor.getTrackFormat(audioIndex);
                audioTrack = movie.addTrack(audioFormat, true);
                mediaMuxer.addTrack(audioFormat);
            }

            // Only the video track is selected during the codec loop, so readSampleData yields
            // video samples only.
            extractor.selectTrack(videoIndex);
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inputFormat, null, null, 0);
            decoder.start();

            MediaCodec.BufferInfo decodedInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encodedInfo = new MediaCodec.BufferInfo();
            // inputDone means end of stream was queued to the decoder; decoderDone means the last
            // decoded frame went to the encoder; outputDone means the encoder emitted end of
            // stream, which ends the loop.
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean outputDone = false;
            // -1 means no decoded frame is held; any other value is the decoder output buffer
            // still waiting for the encoder.
            int decodedIndex = -1;
            int videoTrack = -1;
            // Each pass does up to four steps in order: feed the decoder, take one decoded frame,
            // move it to the encoder, and drain one encoder output.
            while (!outputDone) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                        if (size < 0) {
                            // An empty buffer flagged end of stream tells the decoder that no more
                            // input follows, so it flushes its last frames.
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }

                // No new decoder output is taken while a frame is held, so frames reach the
                // encoder in order and each buffer is released once.
                if (!decoderDone && decodedIndex < 0) {
                    int index = decoder.dequeueOutputBuffer(decodedInfo, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The encoder takes the frames as the decoder gives them, so it is set up
                        // with the decoder's colour format.
                        MediaFormat decodedFormat = decoder.getOutputFormat();
                        int colorFormat = decodedFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)
                                ? decodedFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT)
                                : MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
                        MediaFormat outputFormat = MediaFormat.createVideoFormat(
                                MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                        // For 1280x720, mode 1 gives 921,600 × 4 = 3,686,400 bits per second, mode
                        // 2 gives 1,843,200, and any other mode gives 921,600.
                        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate(width, height, mode));
                        outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                        // Asks for a key frame every second.
                        outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                        encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        encoder.start();
                    } else if (index >= 0) {
                        decodedIndex = index;
                    }
                }

                // A decoded frame waits here until the encoder has a free input buffer.
                if (decodedIndex >= 0 && encoder != null) {
                    int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer frame = decoder.getOutputBuffer(decodedIndex);
                        // position and limit narrow the decoder buffer to the frame's valid bytes,
                        // so put copies only those.
                        frame.position(decodedInfo.offset);
                        frame.limit(decodedInfo.offset + decodedInfo.size);
                        ByteBuffer input = encoder.getInputBuffer(index);
                        input.clear();
                        input.put(frame);
                        // The decoder's end-of-stream flag is passed on, so the encoder also
                        // finishes and emits end of stream.
                        int endFlag = decodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                        encoder.queueInputBuffer(index, 0, decodedInfo.size, decodedInfo.presentationTimeUs, endFlag);
                        // Passing false returns the buffer without rendering; this is done only
                        // after its bytes were copied.
                        decoder.releaseOutputBuffer(decodedIndex, false);
                        decodedIndex = -1;
                        decoderDone = endFlag != 0;
                    }
                }

                if (encoder != null) {
                    int index = encoder.dequeueOutputBuffer(encodedInfo, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat encodedFormat = encoder.getOutputFormat();
                        videoTrack = movie.addTrack(encodedFormat, false);
                        mediaMuxer.addTrack(encodedFormat);
                        // The muxer starts once its last track is added. The encoder reports its
                        // format before its first data buffer, so videoTrack is set before any
                        // write.
                        mediaMuxer.start();
                    } else if (index >= 0) {
                        // Codec-config buffers hold setup data that the muxer takes from the track
                        // format, so only real frames are written; empty buffers are skipped.
                        if (encodedInfo.size > 0 && (encodedInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                            mediaMuxer.writeSampleData(videoTrack, encoder.getOutputBuffer(index), encodedInfo);
                            movie.writeSampleData(videoTrack, encodedInfo.presentationTimeUs, encodedInfo);
                            if (listener != null && durationUs > 0) {
                                // With a source duration of 10,000,000 µs and a latest written
                                // time of 2,500,000 µs, this reports 0.25; min keeps the value at
                                // or below 1.
                                listener.onProgress(Math.min(1f,
                                        (float) movie.getTracks().get(videoTrack).getDurationUs() / durationUs));
                            }
                        }
                        encoder.releaseOutputBuffer(index, false);
                        // Checked even for a skipped buffer, since the end-of-stream flag may
                        // arrive on an empty one.
                        outputDone = (encodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    }
                }
            }
            // Switches to the audio track alone, so the copy loop below reads only audio.
            extractor.unselectTrack(videoIndex);

            // The audio samples are copied as they are.
            if (audioTrack >= 0) {
                extractor.selectTrack(audioIndex);
                ByteBuffer buffer = ByteBuffer.allocate(AUDIO_BUFFER_SIZE);
                MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    // The offset is 0 because readSampleData wrote from the buffer's start; the
                    // sample's own flags, such as sync, are kept.
                    audioInfo.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                    mediaMuxer.writeSampleData(audioTrack, buffer, audioInfo);
                    movie.writeSampleData(audioTrack, audioInfo.presentationTimeUs, audioInfo);
                    extractor.advance();
                }
            }
            // stop finishes the MP4 file and runs only after both tracks are written.
            mediaMuxer.stop();
            // True only when at least one encoded video frame was written.
            return movie.getTracks().get(videoTrack).getSampleCount() > 0;
        } catch (Exception e) {
            // Any failure, from an unreadable source to a codec error, returns false after the
            // finally block releases what was created.
            e.printStackTrace();
            return false;
        } finally {
            // Each object is released only if it was created, which also covers failures early in
            // setup. A failing muxer release is ignored, so the extractor is still released.
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (mediaMuxer != null) {
                try {
                    mediaMuxer.release();
                } catch (Exception ignored) {
                }
            }
            extractor.release();
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with the prefix, so "video/"
     * matches "video/avc"; returns -1 when none does.
     */
    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    private static int bitRate(int width, int height, int mode) {
        // mode 1 gives 4 bits per pixel, mode 2 gives 2, and anything else (0, 3, -1) gives 1.
        int bitsPerPixel = mode == 1 ? 4 : mode == 2 ? 2 : 1;
        return width * height * bitsPerPixel;
    }
}
