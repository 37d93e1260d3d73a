package app.camera2;

import app.support2.AppConstants;
import app.translate.TranslationError;
import app.translate.TranslationHomeViewModel;
import app.util.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The model download failure handler: logs the failed language pair, publishes the error to the
 * view model's tracker and hands the message to the caller's failure callback.
 */
public final class ModelDownloadFailureHandler implements Function1 {
    public final Object sourceLanguage;
    public final Object targetLanguage;
    public final Object viewModel;
    public final Object modelId;
    public final Object modelPath;
    public final Object onFailure;

    /**
     * The fields hold the language pair, the view model, the two error details and the caller's
     * failure callback.
     */
    public ModelDownloadFailureHandler(String str, String str2, TranslationHomeViewModel translationHomeViewModel, String str3, String str4, Function1 function1) {
        this.sourceLanguage = str;
        this.targetLanguage = str2;
        this.viewModel = translationHomeViewModel;
        this.modelId = str3;
        this.modelPath = str4;
        this.onFailure = function1;
    }

    @Override
    public final Object invoke(Object obj) {
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(exc, "err");
                int logLevel = AppConstants.LEVEL_NONE;
                // Only the language pair and message are logged. The message may be null, which
                // prints as "null".
                Logger2.log("MlKitPrewarm", "Download failed for " + ((String) this.sourceLanguage) + " → " + ((String) this.targetLanguage) + ": " + exc.getMessage());
                MutableStateFlow analyticsTracker = ((TranslationHomeViewModel) this.viewModel).analyticsTracker;
                TranslationError translationError = new TranslationError((String) this.modelId, (String) this.modelPath);
                analyticsTracker.getClass();
                analyticsTracker.setValue(translationError);
                String message = exc.getMessage();
                ((Function1) this.onFailure).invoke(message);
                return Unit.INSTANCE;
    }
}
