package app.translate.ui2;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

/**
 * Runs onConfirm with the data when the condition holds and onCancel otherwise; kind only fixes
 * the data type, OcrLanguage for 0 and Language for others.
 */
public final class ConditionalAction implements m9.a_2 {
    public final int kind;
    public final boolean condition;
    public final m9.c_2 onConfirm;
    public final Object data;
    public final m9.a_2 onCancel;

    public ConditionalAction(boolean z, m9.c_2 function1, Object obj, m9.a_2 function0, int i) {
        this.kind = i;
        this.condition = z;
        this.onConfirm = function1;
        this.data = obj;
        this.onCancel = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.condition) {
                    // The cast fails if data does not match the type for this kind.
                    this.onConfirm.invoke((OcrLanguage) this.data);
                } else {
                    this.onCancel.invoke();
                }
                return Z8.p_2.a;
            default:
                if (this.condition) {
                    this.onConfirm.invoke((Language) this.data);
                } else {
                    this.onCancel.invoke();
                }
                return Z8.p_2.a;
        }
    }
}
