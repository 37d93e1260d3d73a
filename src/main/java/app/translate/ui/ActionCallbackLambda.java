package app.translate.ui;

import app.analytics.Analytics;
import app.translate.ui7.CaptionComposables;
import app.screens.SettingsMenuKt;
import app.translate.ui7.TranslateTextFieldKt;

/**
 * One click handler for many menu items; each kind either closes or opens its menu flag, or snaps
 * a swipe back, before or instead of running the action.
 */
public final class ActionCallbackLambda implements m9.a_2 {
    public final int kind;
    public final m9.a_2 action;
    public final x0.U_2 state;

    public ActionCallbackLambda(m9.a_2 function0, x0.U_2 mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                m9.a_2 onAction = this.action;
                x0.U_2 isMenuExpanded$delegate = this.state;
                // The menu is closed before the action runs, so an action that opens new UI finds
                // the menu already gone.
                SettingsMenuKt.setMenuExpanded(isMenuExpanded$delegate, false);
                Analytics.trackEvent("SETTINGS_VIEW-MENU_BTN");
                onAction.invoke();
                return Z8.p_2.a;
            case 10:
                m9.a_2 onClick = this.action;
                x0.U_2 isMenuExpanded$delegate2 = this.state;
                TranslateTextFieldKt.setFlagValue(isMenuExpanded$delegate2, false);
                onClick.invoke();
                return Z8.p_2.a;
            case 9:
                m9.a_2 onEdit = this.action;
                x0.U_2 isMenuExpanded$delegate3 = this.state;
                // Kinds 6 to 9 set the flag to true rather than closing it.
                isMenuExpanded$delegate3.setValue(Boolean.TRUE);
                onEdit.invoke();
                return Z8.p_2.a;
            case 8:
                m9.a_2 onMute = this.action;
                x0.U_2 isMenuExpanded$delegate4 = this.state;
                isMenuExpanded$delegate4.setValue(Boolean.TRUE);
                onMute.invoke();
                return Z8.p_2.a;
            case 7:
                m9.a_2 onShare = this.action;
                x0.U_2 isMenuExpanded$delegate5 = this.state;
                Boolean bool = Boolean.TRUE;
                isMenuExpanded$delegate5.setValue(bool);
                onShare.invoke();
                return Z8.p_2.a;
            case 6:
                m9.a_2 onShareClick = this.action;
                x0.U_2 isMenuExpanded$delegate6 = this.state;
                Boolean bool2 = Boolean.TRUE;
                isMenuExpanded$delegate6.setValue(bool2);
                onShareClick.invoke();
                return Z8.p_2.a;
            case 5:
                m9.a_2 onSummary = this.action;
                x0.U_2 isMenuExpanded$delegate7 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate7, false);
                onSummary.invoke();
                return Z8.p_2.a;
            case 4:
                m9.a_2 onShare2 = this.action;
                x0.U_2 isMenuExpanded$delegate8 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate8, false);
                onShare2.invoke();
                return Z8.p_2.a;
            case 3:
                m9.a_2 onShareAsCaption = this.action;
                x0.U_2 isMenuExpanded$delegate9 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate9, false);
                onShareAsCaption.invoke();
                return Z8.p_2.a;
            case 2:
                m9.a_2 onHistoryItemDelete = this.action;
                x0.U_2 isMenuExpanded$delegate10 = this.state;
                CaptionComposables.setFlag(isMenuExpanded$delegate10, false);
                onHistoryItemDelete.invoke();
                return Z8.p_2.a;
            case 1:
                x0.U_2 offset$delegate = this.state;
                m9.a_2 onDismiss = this.action;
                // Swipe-to-act: past 200 px to the left the action fires, otherwise the offset
                // springs back to 0.
                if (((Number) offset$delegate.getValue()).floatValue() < -200.0f) {
                    onDismiss.invoke();
                } else {
                    offset$delegate.setValue(Float.valueOf(0.0f));
                }
                return Z8.p_2.a;
            case 0:
                x0.U_2 offset$delegate2 = this.state;
                m9.a_2 onSendClick = this.action;
                if (((Number) offset$delegate2.getValue()).floatValue() < -200.0f) {
                    onSendClick.invoke();
                } else {
                    offset$delegate2.setValue(Float.valueOf(0.0f));
                }
                return Z8.p_2.a;
            // Any kind above 11 or below 0 takes this branch.
            default:
                m9.a_2 onSummaryMenu = this.action;
                x0.U_2 isMenuExpanded$delegate11 = this.state;
                isMenuExpanded$delegate11.setValue(Boolean.FALSE);
                Analytics.trackScreenEvent("SUMMARY_MENU_TAP-CONVERSATION_VIEW", "ConversationView", null);
                onSummaryMenu.invoke();
                return Z8.p_2.a;
        }
    }
}
