package app.translate.ui4;

import android.webkit.WebView;

import app.state.FormState;

/**
 * Semantics or state update chosen by kind, all driven by the single captured string.
 */
public final class SemanticsAction implements m9.c_2 {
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
                    q1.k_2 semantics = (q1.k_2) receiver;
                    n9.k_2.f(semantics, "$this$semantics");
                    q1.u_2.d(semantics, $title);
                    return Z8.p_2.a;
                }
            case 1:
                {
                    q1.k_2 semantics = (q1.k_2) receiver;
                    n9.k_2.f(semantics, "$this$semantics");
                    q1.u_2.h(semantics, $title);
                    return Z8.p_2.a;
                }
            case 2:
                {
                    q1.k_2 semantics = (q1.k_2) receiver;
                    n9.k_2.f(semantics, "$this$semantics");
                    // Kinds 2 and 6 set an extra semantics property to 0 in addition to the text
                    // from $title.
                    q1.u_2.e(semantics, 0);
                    q1.u_2.h(semantics, $title);
                    return Z8.p_2.a;
                }
            case 3:
                {
                    q1.k_2 semantics = (q1.k_2) receiver;
                    n9.k_2.f(semantics, "$this$semantics");
                    q1.u_2.h(semantics, $title);
                    return Z8.p_2.a;
                }
            case 4:
                {
                    q1.k_2 semantics = (q1.k_2) receiver;
                    n9.k_2.f(semantics, "$this$semantics");
                    q1.u_2.h(semantics, $title);
                    return Z8.p_2.a;
                }
            case 5:
                {
                    q1.k_2 semantics = (q1.k_2) receiver;
                    n9.k_2.f(semantics, "$this$semantics");
                    q1.u_2.d(semantics, $title);
                    return Z8.p_2.a;
                }
            case 6:
                {
                    q1.k_2 semantics = (q1.k_2) receiver;
                    n9.k_2.f(semantics, "$this$clearAndSetSemantics");
                    q1.u_2.d(semantics, $title);
                    q1.u_2.g(semantics, 0);
                    return Z8.p_2.a;
                }
            case 7:
                {
                    WebView view = (WebView) receiver;
                    n9.k_2.f(view, "it");
                    // Kind 7 treats the string as a URL and loads it into the web view.
                    view.loadUrl($title);
                    return Z8.p_2.a;
                }
            case 8:
                {
                    FormState state = (FormState) receiver;
                    n9.k_2.f(state, "it");
                    // Kind 8 replaces the second field of the form state. Any kind above 8
                    // replaces the first field. The masks 27 and 61 keep every other field
                    // unchanged.
                    return FormState.copy$default(state, null, $title, false, 27);
                }
            default:
                {
                    FormState state = (FormState) receiver;
                    n9.k_2.f(state, "it");
                    return FormState.copy$default(state, $title, null, false, 61);
                }
        }
    }
}
