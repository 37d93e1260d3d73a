/*
 * Collects language values for the text screen and writes each one into uiState through a
 * compare-and-set retry loop. classId 0 writes into the field at bit 0, and any other classId into
 * the field at bit 1. emit returns Unit without suspending.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeechLanguageUpdater implements FlowCollector {
    public final int $r8$classId;
    public final TextTranslateViewModel this$0;

    /**
     * Any classId other than 0 takes the second branch.
     */
    public SpeechLanguageUpdater(TextTranslateViewModel textTranslateViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = textTranslateViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Object value;
        ShareTranslationState copy;
        switch (this.$r8$classId) {
            case 0: {
                Language newTargetLang = (Language) obj;
                TextTranslateViewModel textTranslateViewModel = this.this$0;
                MutableStateFlow mutableStateFlow = textTranslateViewModel.uiState;
                // The copy is rebuilt from a fresh read on every retry, so a concurrent change to
                // another field is kept.
                do {
                    value = mutableStateFlow.getValue();
                    // 1022 has all ten bits set except bit 0, so no other field changes; 1021
                    // likewise clears only bit 1.
                    copy = ShareTranslationState.copy$default((ShareTranslationState) value, newTargetLang, null, null, null, false, false, false, null, false, null, 1022);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
            default: {
                Language newSourceLang = (Language) obj;
                TextTranslateViewModel textTranslateViewModel2 = this.this$0;
                MutableStateFlow mutableStateFlow2 = textTranslateViewModel2.uiState;
                do {
                    value = mutableStateFlow2.getValue();
                    copy = ShareTranslationState.copy$default((ShareTranslationState) value, null, newSourceLang, null, null, false, false, false, null, false, null, 1021);
                } while (!mutableStateFlow2.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
        }
    }
}
