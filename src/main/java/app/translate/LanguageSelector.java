/*
 * Collects language values for the image screen and writes each one into uiState. classId 0 stores
 * the value in the field at bit 0, and any other classId stores it in the field at bit 1. Each
 * write retries compare-and-set until it applies to the latest state, and emit returns Unit
 * without suspending.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LanguageSelector implements FlowCollector {
    public final int $r8$classId;
    public final ImageTranslateViewModel this$0;

    public LanguageSelector(ImageTranslateViewModel imageTranslateViewModel, int i) {
        // Selects the emit branch; only 0 is treated specially.
        this.$r8$classId = i;
        this.this$0 = imageTranslateViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Object value;
        ImageShareState copy;
        switch (this.$r8$classId) {
            case 0: {
                Language newSourceLang = (Language) obj;
                ImageTranslateViewModel imageTranslateViewModel = this.this$0;
                MutableStateFlow mutableStateFlow = imageTranslateViewModel.uiState;
                // the mask marks the fields taken over from the current state
                do {
                    value = mutableStateFlow.getValue();
                    // 4094 has all twelve bits set except bit 0, so only the first field changes;
                    // 4093 clears bit 1 instead and changes only the second.
                    copy = ImageShareState.copy$default((ImageShareState) value, newSourceLang, null, null, null, false, false, false, false, null, false, null, false, 4094);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
            default: {
                Language newTargetLang = (Language) obj;
                ImageTranslateViewModel imageTranslateViewModel2 = this.this$0;
                MutableStateFlow mutableStateFlow2 = imageTranslateViewModel2.uiState;
                do {
                    value = mutableStateFlow2.getValue();
                    copy = ImageShareState.copy$default((ImageShareState) value, null, newTargetLang, null, null, false, false, false, false, null, false, null, false, 4093);
                } while (!mutableStateFlow2.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
        }
    }
}
