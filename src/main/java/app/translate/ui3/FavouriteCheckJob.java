/*
 * Coroutine body that, while the translation state holds a TranslationIdle value, reads the
 * current source and target language codes. For a usable pair that TranslationHelper supports, it
 * asks TranslationHelper to download the model for that pair, handing it a StateSetLambda bound to
 * favouriteState. create copies the five captured references into a fresh instance tied to the
 * given continuation. invoke builds that instance and runs invokeSuspend at once, so each launch
 * reads the state values current at that moment. The body contains no suspending call.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.database.models.Language;

import app.camera2.TranslationHelper;
import kotlin.ResultKt;

import app.translate.TranslationIdle;
import app.translate.TranslationHomeViewModel;
import app.translate.ui.StateSetLambda;
import app.translate.ui2.TranslateSheetKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FavouriteCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationHomeViewModel viewModel;
    public final MutableState favouriteState;
    public final MutableState sourceLanguage;
    public final MutableState targetLanguage;
    public final MutableState translationState;

    /**
     * The constructor's argument order differs from the field order: the first state is the
     * translation state and the last is favouriteState, so callers must pass them in exactly this
     * order.
     */
    public FavouriteCheckJob(TranslationHomeViewModel translationHomeViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translationHomeViewModel;
        this.translationState = mutableState;
        this.sourceLanguage = mutableState2;
        this.targetLanguage = mutableState3;
        this.favouriteState = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavouriteCheckJob(this.viewModel, this.translationState, this.sourceLanguage, this.targetLanguage, this.favouriteState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavouriteCheckJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any other translation state skips all work, so nothing is downloaded while that state is
        // not idle.
        if (this.translationState.getValue() instanceof TranslationIdle) {
            String str = "";
            // A null code becomes an empty string so the blank check below rejects it instead of
            // failing later.
            String sourceCode = ((Language) this.sourceLanguage.getValue()).getLanguageCode();
            if (sourceCode == null) {
                sourceCode = "";
            }
            String targetCode = ((Language) this.targetLanguage.getValue()).getLanguageCode();
            if (targetCode != null) {
                str = targetCode;
            }
            // Example: a blank source, a blank target, or a source equal to the auto-detect
            // entry's code ends the job without a download; both codes must be non-blank and the
            // source must be a concrete language.
            if (!StringsKt.isBlank(sourceCode) && !StringsKt.isBlank(str) && !sourceCode.equals(TranslateSheetKt.autoDetectLanguage.getLanguageCode())) {
                TranslationHelper translationHelper = this.viewModel.mlKitTranslator;
                // Calling getClass throws NullPointerException if the view model's translator
                // field is null; the static calls below do not otherwise use the instance.
                translationHelper.getClass();
                if (TranslationHelper.isLanguagePairSupported(sourceCode, str)) {
                    StateSetLambda stateSetLambda = new StateSetLambda(this.favouriteState, 9);
                    translationHelper.getClass();
                    TranslationHelper.downloadModel(sourceCode, str, stateSetLambda);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
