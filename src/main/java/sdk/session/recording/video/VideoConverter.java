/*
 * Turns each frame listed in a record's config.txt into an MP4 file. Each JPEG is decoded to an
 * Android Bitmap, moved from RGB to YUV420J and H.264-encoded into a track timed in milliseconds.
 * The summed length, rounded up to whole seconds, goes to a separate file. A caught failure is
 * logged, and the steps after it are skipped.
 */
package sdk.session.recording.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.codecs.h264.encode.H264FixedRateControl;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.VideoEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.service.registry.ServiceLocator;
import app.video.framerate.FrameRateSettings;
import sdk.session.CacheHandler;
import sdk.storage.LogUtil;
import sdk.storage.SessionStorage;

/**
 * Turns a record's JPEG frames, listed with their durations in its config.txt, into
 * session_record.mp4 (H.264, each frame shown for its own duration) and writes the record's length
 * in whole seconds to config_duration.txt. The encoder is jcodec's, in plain Java.
 */
public final class VideoConverter {
    public static final String TAG = VideoConverter.class.getSimpleName();
    /**
     * Matches entries like fileName 'a.jpg' duration 0.5: group 1 is the file name, group 2 the
     * seconds. Text that does not fit the pattern is skipped.
     */
    private static final Pattern ENTRY = Pattern.compile("fileName '([^']+)'\\s*duration ([0-9.]+)");

    /**
     * Converts the record's frames; a cached session's upload goes on afterwards.
     */
    public void convertExistingImages(String sessionName, boolean cached, int recordIndex) {
        String record = String.valueOf(recordIndex);
        try {
            String config = SessionStorage.INSTANCE.readFileText(
                    SessionStorage.INSTANCE.getVideoImagesFile(false, false, sessionName, record, "config.txt"));
            List<File> frames = new ArrayList<>();
            List<Long> durations = new ArrayList<>();
            // A null config is read as empty text, which yields no entries, so neither the video
            // nor the duration file is written.
            Matcher entry = ENTRY.matcher(config != null ? config : "");
            while (entry.find()) {
                frames.add(SessionStorage.INSTANCE.getVideoImagesFile(false, false, sessionName, record, entry.group(1)));
                // Seconds become whole milliseconds, with a floor of 1: 0.04 gives 40, and 0.0004
                // rounds to 0 and is raised to 1, so no frame has zero length.
                durations.add(Math.max(1L, Math.round(Double.parseDouble(entry.group(2)) * 1000)));
            }
            if (!frames.isEmpty()) {
                long totalMillis = encode(frames, durations, SessionStorage.INSTANCE.getSessionRecordVideoFile(false, sessionName, record));
                // Ceiling division to whole seconds: 2500 ms gives (2500 + 999) / 1000 = 3, and
                // 3000 ms stays 3.
                SessionStorage.INSTANCE.writeContentToFile(String.valueOf((totalMillis + 999) / 1000),
                        SessionStorage.INSTANCE.getConfigDurationFile(false, sessionName, record));
            }
        } catch (Exception e) {
            LogUtil.recordError(4, TAG, e);
        }
        // This sits outside the try, so the cached upload goes on even when conversion failed.
        if (cached) {
            ((CacheHandler) ServiceLocator.cacheHandler.getValue()).continueUpload(false);
        }
    }

    /**
     * Encodes the frames at the first frame's size (even), each lasting its duration in ms; returns
     * the video's length in ms.
     */
    private long encode(List<File> frames, List<Long> durations, File video) throws Exception {
        Bitmap first = decode(frames.get(0));
        // & ~1 clears the low bit, so both sides are even, as YUV420 halves the chroma planes; 721
        // becomes 720.
        int width = first.getWidth() & ~1;
        int height = first.getHeight() & ~1;
        // Counts 16x16 macroblocks, rounding partial ones up: 720x1280 gives 45 * 80 = 3600.
        int macroblocks = ((width + 15) / 16) * ((height + 15) / 16);
        // With a bitrate set, its share per frame is split over the macroblocks with a floor of
        // 64. For example, 1000000 / 2 / 3600 gives 138. A frameRate of 0 throws
        // ArithmeticException, which the caller logs. Without a bitrate, jcodec's default encoder
        // is used.
        H264Encoder encoder = FrameRateSettings.bitrate > 0
                ? new H264Encoder(new H264FixedRateControl(Math.max(64, FrameRateSettings.bitrate / FrameRateSettings.frameRate / macroblocks)))
                : H264Encoder.createH264Encoder();
        Transform toYuv = ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420J);
        SeekableByteChannel out = NIOUtils.writableChannel(video);
        long pts = 0;
        try {
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(out);
            MuxerTrack track = muxer.addVideoTrack(Codec.H264,
                    VideoCodecMeta.createSimpleVideoCodecMeta(new Size(width, height), ColorSpace.YUV420J));
            int[] pixels = new int[width * height];
            for (int i = 0; i < frames.size(); i++) {
                Bitmap frame = i == 0 ? first : decode(frames.get(i));
                if (frame.getWidth() != width || frame.getHeight() != height) {
                    // A frame of another size is scaled to the even size, so getPixels fits the
                    // buffer. This includes the first frame when a side was odd.
                    frame = Bitmap.createScaledBitmap(frame, width, height, true);
                }
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                Picture rgb = Picture.create(width, height, ColorSpace.RGB);
                byte[] data = rgb.getPlaneData(0);
                // Red, green and blue come from bits 16-23, 8-15 and 0-7 of each packed ARGB int.
                // Alpha is dropped, and the samples are interleaved three per pixel.
                for (int p = 0; p < pixels.length; p++) {
                    // jcodec keeps samples shifted down by 128
                    data[3 * p] = (byte) (((pixels[p] >> 16) & 0xff) - 128);
                    data[3 * p + 1] = (byte) (((pixels[p] >> 8) & 0xff) - 128);
                    data[3 * p + 2] = (byte) ((pixels[p] & 0xff) - 128);
                }
                Picture yuv = Picture.create(width, height, ColorSpace.YUV420J);
                toYuv.transform(rgb, yuv);
                VideoEncoder.EncodedFrame encoded = encoder.encodeFrame(yuv, ByteBuffer.allocate(encoder.estimateBufferSize(yuv)));
                // A timescale of 1000 makes pts and duration milliseconds: durations 40 and 60
                // give pts 0 and 40. Index i serves as the frame number.
                track.addFrame(Packet.createPacket(NIOUtils.clone(encoded.getData()), pts, 1000, durations.get(i), i,
                        encoded.isKeyFrame() ? Packet.FrameType.KEY : Packet.FrameType.INTER, null));
                pts += durations.get(i);
            }
            // finish writes the MP4 header with the track's sample table; skipping it leaves the
            // file unplayable.
            muxer.finish();
        } finally {
            NIOUtils.closeQuietly(out);
        }
        return pts;
    }

    private static Bitmap decode(File jpeg) throws java.io.IOException {
        byte[] bytes = java.nio.file.Files.readAllBytes(jpeg.toPath());
        // BitmapFactory returns null for bytes it cannot decode. The following getWidth then
        // throws, and convertExistingImages logs it.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
