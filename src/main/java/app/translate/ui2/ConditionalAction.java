/*
 * A no-argument callback that chooses between two outcomes fixed at construction. When condition
 * is true it passes data to onConfirm; otherwise it calls onCancel. The kind only decides the
 * cast: 0 treats data as an OcrLanguage, and any other value treats it as a Language.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Function1 onConfirm;
    public final Object data;
    public final Function0 onCancel;

    public ConditionalAction(boolean z, Function1 function1, Object obj, Function0 function0, int i) {
        this.kind = i;
        this.condition = z;
        this.onConfirm = function1;
        this.data = obj;
        this.onCancel = function0;
    }

    @Override
    public final Object invoke() {
        // A data object of the wrong type for the kind fails with a ClassCastException only when
        // condition is true, because the cancel path never casts it.
        switch (this.kind) {
            case 0:
                if (this.condition) {
                    this.onConfirm.invoke((OcrLanguage) this.data);
                } else {
                    this.onCancel.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.onConfirm.invoke((Language) this.data);
                } else {
                    this.onCancel.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
