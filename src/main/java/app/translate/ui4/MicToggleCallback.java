/*
 * Adapts a two-argument callback into a one-argument Boolean handler. Called with true, it passes
 * the stored enabled flag and language to onToggle; called with false, it does nothing.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MicToggleCallback implements Function1 {

    /**
     * Selects a switch branch in invoke; all three branches run the same code, so the value does
     * not change the outcome.
     */
    public final int variant;

    public final Function2 onToggle;

    public final boolean enabled;

    public final Language language;

    public MicToggleCallback(Function2 onToggle, boolean enabled, Language language, int variant) {
        this.variant = variant;
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.language = language;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Throws a ClassCastException if the argument is not a Boolean, or a NullPointerException
        // on unboxing if it is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0:
                // Example: with enabled=false and language L, invoke(true) calls onToggle(false,
                // L), while invoke(false) returns Unit without calling it.
                if (booleanValue) {
                    Boolean value = this.enabled;
                    this.onToggle.invoke(value, this.language);
                }
                return Unit.INSTANCE;
            case 1:
                if (booleanValue) {
                    Boolean value = this.enabled;
                    this.onToggle.invoke(value, this.language);
                }
                return Unit.INSTANCE;
            default:
                if (booleanValue) {
                    Boolean value = this.enabled;
                    this.onToggle.invoke(value, this.language);
                }
                return Unit.INSTANCE;
        }
    }
}
