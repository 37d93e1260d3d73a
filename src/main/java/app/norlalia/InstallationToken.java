/*
 * Carries the data for one telemetry event; through buildPipeline it turns a recognized frame into
 * a log record of inference details, image format and size, language and model type. The first
 * constructor stores a DeviceIdQuery, a result code and a FrameImage. buildPipeline casts its
 * fields to exactly those types, so it only works on objects made that way, and an object from the
 * string constructor fails with ClassCastException there.
 */
package app.norlalia;

import holders.AnrStatsSuspendOwner;

import snapshots.CrashDeleteOlderTask;

import app.translate.ui7.InstallationIdRequest;

import app.work.model.LanguageSource;

import vision.FrameImage;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

import common.Preconditions;

import logproto.KeyType;

import tracing.TraceRecorder;

import telemetry.LogEventBuilder;
import telemetry.ModelType;
import telemetry.ResultCode;
import telemetry.InstallationsApi;
import telemetry.LogEvent;
import telemetry.OptionsInfo;
import telemetry.ImageFormat;
import telemetry.ImageInfo;
import telemetry.InferenceInfo;

public final class InstallationToken implements InstallationsApi {

    public final Object detector;
    public final long frameId;
    public final Object format;
    public final Object inputImage;


    public InstallationToken(DeviceIdQuery deviceIdQuery, long frameId, ResultCode resultCode, FrameImage frameImage) {
        this.detector = deviceIdQuery;
        this.frameId = frameId;
        this.format = resultCode;
        this.inputImage = frameImage;
    }

    public InstallationToken(InstallationIdRequest installationIdRequest, String str, String str2, long frameId) {
        this.detector = installationIdRequest;
        this.format = str;
        this.inputImage = str2;
        this.frameId = frameId;
    }

    @Override
    public final CrashDeleteOlderTask buildPipeline() {
            DeviceIdQuery deviceIdQuery = (DeviceIdQuery) this.detector;
            long frameId = this.frameId;
            ResultCode resultCode = (ResultCode) this.format;
            FrameImage frameImage = (FrameImage) this.inputImage;
            deviceIdQuery.getClass();
            LogEventBuilder logEventBuilder = new LogEventBuilder();
            AnrStatsSuspendOwner anrStatsSuspendOwner = new AnrStatsSuspendOwner(19);
            // Masking clears the sign bit so the logged id is never negative; for example, -1
            // becomes Long.MAX_VALUE.
            anrStatsSuspendOwner.first = frameId & Long.MAX_VALUE;
            anrStatsSuspendOwner.second = resultCode;
            anrStatsSuspendOwner.third = DeviceIdQuery.loggingFlag;
            anrStatsSuspendOwner.fifth = Boolean.TRUE;
            anrStatsSuspendOwner.fourth = Boolean.TRUE;
            logEventBuilder.inferenceInfo = new InferenceInfo(anrStatsSuspendOwner);
            DeviceIdQuery.imageHelper.getClass();
            // Estimated size of the image data in bytes.
            int i = frameImage.format;
            // Format -1 is a Bitmap, measured by its allocation size; any format other than -1,
            // 17, 35 and 842094169, including 16, counts as 0 bytes.
            if (i != -1) {
                if (i != 17 && i != 842094169) {
                    if (i != 35) {
                        i = 0;
                    } else {
                        // Format 35 reads the planes of the wrapped Image; with no image holder
                        // the planes are null and the precondition check fails.
                        Image.Plane[] planes = frameImage.imageHolder != null ? ((Image) frameImage.imageHolder.image).getPlanes() : null;
                        Preconditions.checkNotNull(planes);
                        // The first plane's size is scaled by 3/2 to cover the two quarter-size
                        // chroma planes, so a 307200-byte plane gives 460800.
                        i = (planes[0].getBuffer().limit() * 3) / 2;
                    }
                } else {
                    // NV21 (17) and YV12 (842094169) use the byte buffer's limit.
                    ByteBuffer byteBuffer = frameImage.byteBuffer;
                    Preconditions.checkNotNull(byteBuffer);
                    i = byteBuffer.limit();
                }
            } else {
                Bitmap bitmap = frameImage.bitmap;
                Preconditions.checkNotNull(bitmap);
                i = bitmap.getAllocationByteCount();
            }
            LanguageSource languageSource = new LanguageSource(18, false);
            // Maps the numeric format to the logged enum; unlike the size estimate, this mapping
            // recognizes 16 as NV16.
            languageSource.first = frameImage.format != -1 ? frameImage.format != 35 ? frameImage.format != 842094169 ? frameImage.format != 16 ? frameImage.format != 17 ? ImageFormat.UNKNOWN_FORMAT : ImageFormat.NV21 : ImageFormat.NV16 : ImageFormat.YV12 : ImageFormat.YUV_420_888 : ImageFormat.BITMAP;
            // Clearing the sign bit keeps the logged size non-negative.
            languageSource.second = i & Integer.MAX_VALUE;
            logEventBuilder.imageInfo = new ImageInfo(languageSource);
            TraceRecorder traceRecorder = new TraceRecorder(15, false);
            traceRecorder.value = OptionsMapper.languageOf(deviceIdQuery.options.getLanguage());
            logEventBuilder.optionsInfo = new OptionsInfo(traceRecorder);
            LogEvent logEvent = new LogEvent(logEventBuilder);
            KeyType keyType = new KeyType();
            keyType.modelType = deviceIdQuery.options.isBundled() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
            keyType.logEvent = logEvent;
            // The second argument is 0 here, while the creation event in ExecutorHolder passes 1.
            return new CrashDeleteOlderTask(keyType, 0);
    }
}
