/*
 * A single no-argument callback whose behaviour is chosen by the index fixed at construction, all
 * acting on one shared MutableState. Most indices write true or false into it. Some also log an
 * analytics event, flip the current boolean, or hand the state to helper functions from other
 * screens. Every branch returns Unit except index 4, which reads the state and returns a new
 * MutableState holding a ConversationMode while leaving the held state untouched.
 */
package app.translate.ui4;

import app.firstrun2.FirstRunLanguagesKt;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui7.CaptionComposables;
import app.translate.ui7.SheetComposablesKt;
import androidx.compose.runtime.MutableState;
import com.zoho.translate.zennonix.Analytics;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFlagSetter implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch, which
     * calls HomeScreenKt.setFlag with false.
     */
    public final int index;
    /**
     * Must hold a non-null Boolean for indices 4, 20 and 21, which read and cast it; the other
     * indices either overwrite it or pass it on to helper functions.
     */
    public final MutableState state;

    public ActionFlagSetter(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The result is Unit for every index but 4, so only a caller that built index 4 can use
        // the returned value.
        switch (this.index) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                // Builds rather than updates: true yields a new state holding LISTEN and false one
                // holding CONVERSATION, compared by structural equality.
                return SnapshotStateKt.mutableStateOf(((Boolean) this.state.getValue()).booleanValue() ? ConversationMode.LISTEN : ConversationMode.CONVERSATION, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                this.state.setValue(Boolean.TRUE);
                // Indices 5, 10 and 16 share this set-true-and-log behaviour and the same event
                // name.
                Analytics.INSTANCE.logEvent("SEARCH_ACTION-TOOLVIEW_ACTIONS");
                return unit;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                this.state.setValue(Boolean.TRUE);
                Analytics.INSTANCE.logEvent("SEARCH_ACTION-TOOLVIEW_ACTIONS");
                return unit;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                // Indices 12 and 13 differ only in the string passed with the state: continue
                // versus dismiss.
                FirstRunLanguagesKt.trackLanguageSheetResolved(this.state, "continue", null);
                return unit;
            case 13:
                FirstRunLanguagesKt.trackLanguageSheetResolved(this.state, "dismiss", null);
                return unit;
            case 14:
                SheetComposablesKt.initIfNull("close", this.state);
                return unit;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                this.state.setValue(Boolean.TRUE);
                Analytics.INSTANCE.logEvent("SEARCH_ACTION-TOOLVIEW_ACTIONS");
                return unit;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                this.state.setValue(Boolean.TRUE);
                Analytics.INSTANCE.logEvent("RATE_THE_APP_ACTION-SETTING_VIEW");
                return unit;
            case 20:
                // Toggle: true becomes false and the reverse; a null value throws on unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 21:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                CaptionComposables.setFlag(this.state, true);
                return unit;
            case 27:
                CaptionComposables.setFlag(this.state, false);
                return unit;
            case 28:
                HomeScreenKt.setFlag(this.state, true);
                return unit;
            default:
                HomeScreenKt.setFlag(this.state, false);
                return unit;
        }
    }
}
