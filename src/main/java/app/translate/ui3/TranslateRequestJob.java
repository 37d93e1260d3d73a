/*
 * Coroutine body that refreshes history and clears the isTranslating state. Then, for a usable and
 * supported source and target pair, it starts a model download through TranslationHelper with a
 * StateSetLambda bound to that same state. create and invoke make a fresh instance for each
 * launch, so the states are read when the job runs. The body contains no suspending call.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.database.models.Language;

import app.camera2.TranslationHelper;
import kotlin.ResultKt;
import app.translate.TranslationHomeViewModel;
import app.translate.ui.StateSetLambda;
import app.translate.ui2.TranslateSheetKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TranslateRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $isTranslating;

    public final MutableState $sourceLanguage;

    public final MutableState $targetLanguage;

    public final TranslationHomeViewModel $viewModel;

    public TranslateRequestJob(TranslationHomeViewModel translationHomeViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = translationHomeViewModel;
        this.$sourceLanguage = mutableState;
        this.$targetLanguage = mutableState2;
        this.$isTranslating = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateRequestJob(this.$viewModel, this.$sourceLanguage, this.$targetLanguage, this.$isTranslating, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateRequestJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TranslationHomeViewModel translationHomeViewModel = this.$viewModel;
        // History is reloaded before any language check, so the reload happens even when no
        // download follows.
        translationHomeViewModel.loadHistory(true);
        String str2 = "";
        String languageCode2 = ((Language) this.$sourceLanguage.getValue()).getLanguageCode();
        if (languageCode2 == null) {
            languageCode2 = "";
        }
        String targetCode = ((Language) this.$targetLanguage.getValue()).getLanguageCode();
        if (targetCode != null) {
            str2 = targetCode;
        }
        // Setting false before the checks means every path that ends without a download leaves the
        // state false.
        this.$isTranslating.setValue(Boolean.FALSE);
        // Besides blank codes and the auto-detect source, a pair whose two codes are equal is
        // skipped; example: source en and target en reach the final return with no download.
        if (!StringsKt.isBlank(languageCode2) && !StringsKt.isBlank(str2) && !languageCode2.equals(TranslateSheetKt.autoDetectLanguage.getLanguageCode()) && !languageCode2.equals(str2)) {
            TranslationHelper translationHelper = translationHomeViewModel.mlKitTranslator;
            translationHelper.getClass();
            // An unsupported pair returns the same Unit as the skipped cases, with the state still
            // false.
            if (!TranslationHelper.isLanguagePairSupported(languageCode2, str2)) {
                return Unit.INSTANCE;
            }
            StateSetLambda stateSetLambda = new StateSetLambda(this.$isTranslating, 8);
            translationHelper.getClass();
            TranslationHelper.downloadModel(languageCode2, str2, stateSetLambda);
        }
        return Unit.INSTANCE;
    }
}
