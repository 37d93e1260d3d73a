/*
 * Zero-argument click action that passes a TranslatedData to a one-argument callback. Both are
 * captured at construction, so the callback receives the data held at that moment, not any later
 * value.
 */
package app.autosize.ui;

import com.zoho.translate.database.models.TranslatedData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardDataCallback implements Function0 {
    /**
     * Changes nothing in behaviour; the toolbar uses 0 for its play button and 1 for its replay
     * button.
     */
    public final int variant;
    public final Function1 callback;
    public final TranslatedData data;

    public ForwardDataCallback(Function1 callback, TranslatedData data, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Both variants hand the data to the callback, if one is set.
        switch (variant) {
            case 0:
                {
                    Function1 target = callback;
                    if (target != null) {
                        target.invoke(data);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 target = callback;
                    if (target != null) {
                        target.invoke(data);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
