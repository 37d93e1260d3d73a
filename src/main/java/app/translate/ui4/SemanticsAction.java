/*
 * A single-argument lambda whose behaviour is chosen by kind, with the one stored string applied
 * in each case. Kinds 0 through 6 set semantics on a SemanticsPropertyReceiver: a content
 * description, a test tag, or one of these combined with a live region or role setting. Kind 7
 * loads the string as a URL in a WebView. Kind 8 and any higher kind return a new FormState copy
 * with the string in the second or the first value position. Kinds 0 to 7 return Unit, while the
 * FormState kinds return the copy, so callers of those must use the result.
 */
package app.translate.ui4;

import android.webkit.WebView;

import app.state.FormState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import app.compose.bridge.MaterialWidgetBridge;

public final class SemanticsAction implements Function1 {
    public final int kind;
    public final String $title;

    public SemanticsAction(String str, int variant) {
        kind = variant;
        $title = str;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsPropertiesKt.setContentDescription(semantics, $title);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsPropertiesKt.setTestTag(semantics, $title);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Sets the live region and the test tag on the same receiver, in that order.
                    MaterialWidgetBridge.setLiveRegion(semantics, 0);
                    SemanticsPropertiesKt.setTestTag(semantics, $title);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsPropertiesKt.setTestTag(semantics, $title);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsPropertiesKt.setTestTag(semantics, $title);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsPropertiesKt.setContentDescription(semantics, $title);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                    // The null-check label names clearAndSetSemantics. This kind sets both a
                    // content description and a role.
                    Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
                    SemanticsPropertiesKt.setContentDescription(semantics, $title);
                    MaterialWidgetBridge.setRole(semantics, 0);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    WebView view = (WebView) receiver;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Here the string is used as the URL to load, not as a label.
                    view.loadUrl($title);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    FormState state = (FormState) receiver;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Returns a new FormState instead of changing the given one. The title goes in
                    // the second value argument and the first is null.
                    return FormState.copy$default(state, null, $title, false, 27);
                }
            default:
                {
                    FormState state = (FormState) receiver;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Any kind above 8 lands here. It puts the title in the first value argument
                    // and leaves the second null.
                    return FormState.copy$default(state, $title, null, false, 61);
                }
        }
    }
}
