/*
 * Adapts a TranslateCallback to a ResultSink for one batch step. A success submits the translated
 * text. An error logs the code and message, raises the caller's shared failed flag and submits the
 * fallback text in place of a translation.
 */
package app.translate;

import app.coroutines.ResultSink;
import app.translation2.TranslateCallback;
import app.support2.AppConstants;
import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BatchTranslateCallback implements TranslateCallback {
    public final ResultSink sink;
    public final Ref.BooleanRef failed;
    public final String fallback;

    public BatchTranslateCallback(ResultSink sink, Ref.BooleanRef failed, String fallback) {
        this.sink = sink;
        this.failed = failed;
        this.fallback = fallback;
    }

    @Override
    public final void onProgress(long handleCode) {
    }

    @Override
    public final void onError(Integer code, String message) {
        int level = AppConstants.LEVEL_NONE;
        String tag = "CameraTranslate";
        String text = "Acme batch failed: code=" + code + " msg=" + message;
        AppLogger.log(tag, text);
        // The flag is set before submit, so whatever the sink wakes up already sees the failure
        // when it checks the flag.
        failed.element = true;
        sink.submit(fallback);
    }

    @Override
    public final void onSuccess(String sourceText, String translatedText) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        sink.submit(translatedText);
    }
}
