/*
 * Acts as a click handler that writes a fixed value into one Compose MutableState, chosen by kind.
 * Most kinds set true, false or null. Kinds 0 and 22 flip the current Boolean, kinds 25 and 28 go
 * through CaptionComposables.setFlag, and kinds 0 and 19 also log an analytics event. Kind 9 is
 * the only branch that returns the state's value, cast to String, instead of Unit; it reads and
 * writes nothing.
 */
package app.translate.ui;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.zennonix.Analytics;
import app.translate.ui7.CaptionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetAction implements Function0 {
    public final int kind;
    /**
     * Shared with whoever created the action. Kinds 0 and 22 unbox it, so it must hold a non-null
     * Boolean; kind 9 needs a String or null.
     */
    public final MutableState state;

    public StateSetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final Unit unit;
        switch (this.kind) {
            case 0: {
                boolean shown = ((Boolean) this.state.getValue()).booleanValue();
                // The logged label names the action being taken: a current value of true logs hide
                // and stores false, and false logs show and stores true.
                Analytics.INSTANCE.logEvent("TOGGLE_ORIGINAL_TEXT-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", shown ? "hide" : "show");
                // The negated value is autoboxed to Boolean, matching the explicit valueOf used in
                // kind 22.
                this.state.setValue(!shown);
                break;
            }
            case 1: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 7: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 8: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 9: {
                // Returns the stored String without writing anything and without returning Unit.
                return (String) this.state.getValue();
            }
            case 10: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 14: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 15: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 16: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 17: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 18: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 19: {
                this.state.setValue(Boolean.FALSE);
                // The flag is cleared before the event is logged, so the state changes even if the
                // analytics call throws.
                Analytics.INSTANCE.logEvent("rate_prompt_dismissed-RATE_PROMPT");
                break;
            }
            case 20: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 21: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                boolean current = ((Boolean) this.state.getValue()).booleanValue();
                this.state.setValue(Boolean.valueOf(!current));
                break;
            }
            case 23: {
                // Kinds 23 and 24 clear the state to null rather than false, so the state they are
                // built with must accept null.
                this.state.setValue(null);
                break;
            }
            case 24: {
                this.state.setValue(null);
                break;
            }
            case 25: {
                // Kinds 25 and 28 pass true and false to CaptionComposables.setFlag instead of
                // calling setValue directly.
                CaptionComposables.setFlag(this.state, true);
                break;
            }
            case 26: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 27: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 28: {
                CaptionComposables.setFlag(this.state, false);
                break;
            }
            default: {
                // Any kind not listed, including values above 28, clears the state to false.
                this.state.setValue(Boolean.FALSE);
                break;
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
