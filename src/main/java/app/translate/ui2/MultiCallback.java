/*
 * One class that serves several unrelated callbacks chosen by kind, and also acts as an OkHttp
 * Callback that bridges an HTTP call into a suspended coroutine. As a Function1 it can: act on a
 * tap on translated text; position a chat element; run a confirmed clear; handle a language pick;
 * store a toggle; or cancel a Call. The target and callback fields are cast for each kind. As an
 * OkHttp Callback it resumes the CancellableContinuationImpl in callback with either the response
 * or the failure.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.Language;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ConstraintBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.zoho.translate.helpers.PreviewImageTransitionData;

import app.translate.ChatViewModel;
import app.translate.LanguageViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui4.ConversationMode2;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MultiCallback implements Function1, Callback {
    public final int kind;
    /**
     * Its type depends on kind: a view model, a function, a MutableState or an OkHttp Call.
     */
    public final Object target;
    /**
     * The second object for the kind; for the OkHttp methods it must be the waiting continuation.
     */
    public final Object callback;

    public MultiCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long packedOffset = app.compose.bridge.OffsetBridge.packedOffset(obj);
                // Picks sourceText while loadingState is true and targetText otherwise. For
                // example, if loading is false and targetText is "Hola", the callback gets an
                // empty string and "Hola". A null pick sends nothing.
                String str = ((TranslationViewModel2) this.target).loadingState.getValue().booleanValue() ? ((TranslationViewModel2) this.target).sourceText : ((TranslationViewModel2) this.target).targetText;
                if (str != null) {
                    ((Function1) this.callback).invoke(new PreviewImageTransitionData("", str));
                }
                return Unit.INSTANCE;
            case 1:
                ConstrainScope constraintScope = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
                // Side-by-side mode starts after the given reference instead of the parent
                ConstraintBridge.linkTo(constraintScope.getTop(), ((ChatViewModel) this.target).viewMode.getValue() != ConversationMode2.SidebySide ? constraintScope.getParent().getTop() : ((ConstrainedLayoutReference) this.callback).getBottom());
                // The other three edges pin to the parent and both dimensions fill, so the element
                // stretches over whatever space its top anchor leaves.
                ConstraintBridge.linkTo(constraintScope.getBottom(), constraintScope.getParent().getBottom());
                ConstraintBridge.linkTo(constraintScope.getStart(), constraintScope.getParent().getStart(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope.getEnd(), constraintScope.getParent().getEnd(), 0.0f, 6);
                constraintScope.setHeight(Dimension.Companion.getFillToConstraints());
                constraintScope.setWidth(Dimension.Companion.getFillToConstraints());
                return Unit.INSTANCE;
            case 2:
                // Only true runs the action and then clears the chat cells; false does nothing.
                // The action runs before the cells are cleared.
                if (((Boolean) obj).booleanValue()) {
                    ((Function0) this.target).invoke();
                    ((ChatViewModel) this.callback).clearCells();
                }
                return Unit.INSTANCE;
            case 3:
                Language it = (Language) obj;
                Intrinsics.checkNotNullParameter(it, "language");
                // The follow-up function runs only after onLanguageSelected returns.
                LanguageViewModel.onLanguageSelected((LanguageViewModel) this.target, it);
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                // The state is updated before the value is forwarded, so the callback sees the new
                // state. Only the second constructor creates this kind.
                bool.booleanValue();
                ((MutableState) this.target).setValue(bool);
                ((Function1) this.callback).invoke(bool);
                return Unit.INSTANCE;
            // Any other kind cancels the Call held in target and ignores any exception thrown by
            // cancel.
            default:
                Throwable cause = (Throwable) obj;
                try {
                    ((Call) this.target).cancel();
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // A failure after cancellation leaves the continuation alone. Only failures of calls that
        // are still live resume it, with the IOException as a failed result.
        if (call.isCanceled()) {
            return;
        }
        ((CancellableContinuationImpl) this.callback).resumeWith(ResultKt.createFailure(iOException));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuationImpl) this.callback).resumeWith(response);
    }

    /**
     * Shortcut for the state-and-callback case; it fixes kind at 4, and its argument order differs
     * from the general constructor.
     */
    public MultiCallback(Function1 function1, MutableState mutableState) {
        this.kind = 4;
        this.callback = function1;
        this.target = mutableState;
    }
}
