/*
 * Wraps a DeviceIdQuery detector in a DetectorBase that checks and schedules image recognition
 * requests on the given executor. Construction sends a creation telemetry event describing the
 * model type and language. process then turns each frame either into a task that runs after the
 * model has loaded, or into an event that has already failed.
 */
package app.norlalia;

import tasks.DismissEvent;

import snapshots.CrashDeleteOlderTask;

import executors.BackgroundExecutor;

import app.errors.CodedException;

import zennonix.crash.DatabaseQueryTask;

import app.layout.measure.TaskFactory;

import runnables.ImageProxy;

import logproto.KeyType;

import tracing.TraceRecorder;

import telemetry.LogEventBuilder;
import telemetry.ModelType;
import telemetry.EventName;
import telemetry.EventLogger;
import telemetry.LogEvent;
import telemetry.OptionsInfo;

import recognizer.RecognizerApi;
import recognizer.RecognizerOptions;

import detector.DetectorBase;

import cancel.CancelToken;

import playservices.OptionalFeature;

import vision.FrameImage;

import java.util.concurrent.Executor;

public final class ExecutorHolder extends DetectorBase implements RecognizerApi {
    public final RecognizerOptions options;

    public ExecutorHolder(DeviceIdQuery deviceIdQuery, Executor executor, EventLogger eventLogger, RecognizerOptions recognizerOptions) {
        super(deviceIdQuery, executor);
        this.options = recognizerOptions;
        KeyType keyType = new KeyType();
        // Bundled options are logged as the thick model and all others as thin, the same rule
        // InstallationToken uses for per-frame events.
        keyType.modelType = recognizerOptions.isBundled() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        LogEventBuilder logEventBuilder = new LogEventBuilder();
        TraceRecorder traceRecorder = new TraceRecorder(15, false);
        traceRecorder.value = OptionsMapper.languageOf(recognizerOptions.getLanguage());
        logEventBuilder.optionsInfo = new OptionsInfo(traceRecorder);
        keyType.logEvent = new LogEvent(logEventBuilder);
        CrashDeleteOlderTask crashDeleteOlderTask = new CrashDeleteOlderTask(keyType, 1);
        EventName eventName = EventName.ON_DEVICE_TEXT_CREATE;
        String tag = eventLogger.getTag();
        // Logs the creation event off the calling thread.
        BackgroundExecutor.INSTANCE.execute(new ImageProxy(eventLogger, crashDeleteOlderTask, eventName, tag, 7));
    }

    @Override
    public final OptionalFeature[] getLabels() {
        return OptionsMapper.getFeatures(this.options);
    }

    public final DismissEvent process(FrameImage frameImage) {
        DismissEvent dismissEvent;
        // Holding the lock keeps the closed check and the scheduling together, so no other
        // synchronized method on this object can run between them.
        synchronized (this) {
            if (this.closed.get()) {
                dismissEvent = TaskFactory.forException(new CodedException("This detector is already closed!", 14));
            } else if (frameImage.width < 32 || frameImage.height < 32) {
                dismissEvent = TaskFactory.forException(new CodedException("InputImage width and height should be at least 32!", 3));
            } else {
                // The work runs on the executor only after the model task has loaded, and it is
                // tied to this detector's cancellation token.
                dismissEvent = this.modelTask.callAfterLoad(this.executor, new DatabaseQueryTask(7, this, frameImage, false), (CancelToken) this.cancellationSource.token);
            }
        }
        return dismissEvent;
    }
}
