package app.translate;

import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Opens a saved (favourite) translation in the translation screen: the item is already
 * translated, so no request is made; the screen shows its source text and result at once, marked
 * as a favourite, and loadLanguages then brings in its language pair.
 */
public final class SelectTranslationRoutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslationViewModel viewModel;
    public final TranslatedData selectedTranslatedData;
    public final Function0 loadLanguages;

    public SelectTranslationRoutine(TranslationViewModel viewModel, TranslatedData selectedTranslatedData, Function0 loadLanguages, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.selectedTranslatedData = selectedTranslatedData;
        this.loadLanguages = loadLanguages;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TranslationViewModel viewModel = this.viewModel;
        TranslationDetails details = this.selectedTranslatedData.getTranslationDetails();
        viewModel.lastTranslation = this.selectedTranslatedData;
        String sourceText = String.valueOf(details.getSourceText());
        MutableStateFlow stateFlow = viewModel.stateFlow;
        // Source text, result shown, favourite and the translated status change; the rest stays.
        while (true) {
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, sourceText, null, false, true, false, true, false, false, false, TranslationStatus.TRANSLATED, false, null, null, 0xEEB4))) {
                break;
            }
        }
        String translatedText = String.valueOf(details.getTranslatedText());
        viewModel.currentText = translatedText;
        viewModel.pendingRequest = app.compose.bridge.TransitionBridge.textFieldValue(translatedText);
        this.loadLanguages.invoke();
        return Unit.INSTANCE;
    }
}
