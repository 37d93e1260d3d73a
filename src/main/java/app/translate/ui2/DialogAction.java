/*
 * A no-argument callback whose action depends on kind. Kind 0 asks a TranslateScreenViewModel to
 * open the PrivacySecurity settings screen. Kind 1 hands PrivacySecurity to a navigation function
 * if one is present. Any other kind resumes a waiting coroutine continuation with true. The single
 * context object is cast to the type its kind needs on each call.
 */
package app.translate.ui2;

import com.zoho.translate.nav.TranslateAppScreen;

import app.translate.TranslateScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class DialogAction implements Function0 {
    public final int kind;
    /**
     * Must have the type the kind expects, or invoke throws a ClassCastException; only kind 1
     * tolerates null.
     */
    public final Object context;

    public DialogAction(int i, Object obj) {
        this.kind = i;
        this.context = obj;
    }

    /** The same action with its arguments the other way round (the copy alert's "go to settings"). */
    public DialogAction(Object obj, int i) {
        this(i, obj);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((TranslateScreenViewModel) this.context).openSettingsScreen(TranslateAppScreen.PrivacySecurity);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.context;
                if (function1 != null) {
                    function1.invoke(TranslateAppScreen.PrivacySecurity);
                }
                return Unit.INSTANCE;
            default:
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.context;
                // Resume only while the waiting coroutine is still active
                if (continuation.isActive()) {
                    continuation.resumeWith(true);
                }
                return Unit.INSTANCE;
        }
    }
}
