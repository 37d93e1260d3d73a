/*
 * Wraps one UI callback with a state write that comes first, picked by kind. The menu-style kinds
 * set a flag to true or false, some also log an analytics event, and then run the action. Kinds 0
 * and 1 treat the state as a drag offset and either run the action or snap the offset back to
 * zero. In every menu kind the write and the logging happen before the action, so the action sees
 * the updated value.
 */
package app.translate.ui;

import com.zoho.translate.zennonix.Analytics;
import app.translate.ui7.CaptionComposables;
import app.translate.ui7.TranslateTextFieldKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallbackLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value not listed, negatives included, takes the
     * summary-menu branch.
     */
    public final int kind;
    public final Function0 action;
    /**
     * Holds a Boolean for the kinds that call setValue with a Boolean, but a number for kinds 0
     * and 1, whose value is cast to Number.
     */
    public final MutableState state;

    public ActionCallbackLambda(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 11 and 10 and the default set the flag to false before the action; kinds 9 to
            // 6 set it to true.
            case 11:
                Function0 onAction = this.action;
                MutableState isMenuExpanded$delegate = this.state;
                isMenuExpanded$delegate.setValue(Boolean.FALSE);
                Analytics.INSTANCE.logEvent("SETTINGS_VIEW-MENU_BTN");
                onAction.invoke();
                return Unit.INSTANCE;
            case 10:
                Function0 onClick = this.action;
                MutableState isMenuExpanded$delegate2 = this.state;
                isMenuExpanded$delegate2.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 onEdit = this.action;
                MutableState isMenuExpanded$delegate3 = this.state;
                isMenuExpanded$delegate3.setValue(Boolean.TRUE);
                onEdit.invoke();
                return Unit.INSTANCE;
            case 8:
                Function0 onMute = this.action;
                MutableState isMenuExpanded$delegate4 = this.state;
                isMenuExpanded$delegate4.setValue(Boolean.TRUE);
                onMute.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0 onShare = this.action;
                MutableState isMenuExpanded$delegate5 = this.state;
                Boolean bool = Boolean.TRUE;
                isMenuExpanded$delegate5.setValue(bool);
                onShare.invoke();
                return Unit.INSTANCE;
            case 6:
                Function0 onShareClick = this.action;
                MutableState isMenuExpanded$delegate6 = this.state;
                Boolean bool2 = Boolean.TRUE;
                isMenuExpanded$delegate6.setValue(bool2);
                onShareClick.invoke();
                return Unit.INSTANCE;
            // Kinds 5 to 2 leave the write to CaptionComposables.setFlag, always with false,
            // before running the action.
            case 5:
                Function0 onSummary = this.action;
                MutableState isMenuExpanded$delegate7 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate7, false);
                onSummary.invoke();
                return Unit.INSTANCE;
            case 4:
                Function0 onShare2 = this.action;
                MutableState isMenuExpanded$delegate8 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate8, false);
                onShare2.invoke();
                return Unit.INSTANCE;
            case 3:
                Function0 onShareAsCaption = this.action;
                MutableState isMenuExpanded$delegate9 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate9, false);
                onShareAsCaption.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 onHistoryItemDelete = this.action;
                MutableState isMenuExpanded$delegate10 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate10, false);
                onHistoryItemDelete.invoke();
                return Unit.INSTANCE;
            // Release check for a drag. At -250 the action runs and the offset is left as is; at
            // -150 the offset is reset to 0.0 and the action is not called.
            case 1:
                MutableState offset$delegate = this.state;
                Function0 onDismiss = this.action;
                // The comparison is strict, so an offset of exactly -200 is treated as not far
                // enough and resets.
                if (((Number) offset$delegate.getValue()).floatValue() < -200.0f) {
                    onDismiss.invoke();
                } else {
                    offset$delegate.setValue(Float.valueOf(0.0f));
                }
                return Unit.INSTANCE;
            // Same threshold logic as kind 1, with its own action.
            case 0:
                MutableState offset$delegate2 = this.state;
                Function0 onSendClick = this.action;
                if (((Number) offset$delegate2.getValue()).floatValue() < -200.0f) {
                    onSendClick.invoke();
                } else {
                    offset$delegate2.setValue(Float.valueOf(0.0f));
                }
                return Unit.INSTANCE;
            // Logs the summary-menu event with a screen name before running the action.
            default:
                Function0 onSummaryMenu = this.action;
                MutableState isMenuExpanded$delegate11 = this.state;
                isMenuExpanded$delegate11.setValue(Boolean.FALSE);
                Analytics.INSTANCE.logEvent("SUMMARY_MENU_TAP-CONVERSATION_VIEW", "ConversationView", null);
                onSummaryMenu.invoke();
                return Unit.INSTANCE;
        }
    }
}
