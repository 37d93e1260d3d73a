package app.translate.ui2;

import com.zoho.translate.database.models.Language;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.layout.measure.LayoutConstraints;
import app.layout.measure.LayoutOffsetConstraints;
import app.layout.measure.ResultUtils;

import app.payload.TextPayload;

import app.translate.ChatViewModel;
import app.translate.LanguageViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui4.ConversationMode2;

/**
 * Serves as both a one-argument lambda (chosen by kind) and an OkHttp callback; target and
 * callback hold kind-specific objects.
 */
public final class MultiCallback implements m9.c_2, Callback {
    public final int kind;
    public final Object target;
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
                long packedOffset = ((Q0.c_2) obj).a;
                // Shares the source text while loading and the target text otherwise; when the
                // chosen text is null nothing is shared.
                String str = ((Boolean) ((TranslationViewModel2) this.target).loadingState.getValue()).booleanValue() ? ((TranslationViewModel2) this.target).sourceText : ((TranslationViewModel2) this.target).targetText;
                if (str != null) {
                    ((m9.c_2) this.callback).invoke(new TextPayload("", str));
                }
                return Z8.p_2.a;
            case 1:
                L1.g_2 constraintScope = (L1.g_2) obj;
                n9.k_2.f(constraintScope, "$this$constrainAs");
                // Side-by-side mode starts after the given reference instead of the parent
                LayoutConstraints.addAnchorConstraint(constraintScope.e, ((ChatViewModel) this.target).viewMode.getValue() != ConversationMode2.SidebySide ? constraintScope.c.c : ((L1.h_2) this.callback).e);
                LayoutConstraints.addAnchorConstraint(constraintScope.g, constraintScope.c.e);
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope.d, constraintScope.c.b, 0.0f, 6);
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope.f, constraintScope.c.d, 0.0f, 6);
                // Both dimensions then follow the constraints, so the element fills the area they
                // bound.
                constraintScope.c(new L1.v_2(L1.u_2.S));
                constraintScope.b(new L1.v_2(L1.u_2.S));
                return Z8.p_2.a;
            case 2:
                // On false, nothing runs, including the clear.
                if (((Boolean) obj).booleanValue()) {
                    ((m9.a_2) this.target).invoke();
                    ((ChatViewModel) this.callback).clearCells();
                }
                return Z8.p_2.a;
            case 3:
                Language it = (Language) obj;
                n9.k_2.f(it, "language");
                LanguageViewModel.onLanguageSelected((LanguageViewModel) this.target, it);
                ((m9.a_2) this.callback).invoke();
                return Z8.p_2.a;
            case 4:
                Boolean bool = (Boolean) obj;
                // This result is discarded; it only forces unboxing, so a null value fails here.
                bool.booleanValue();
                ((x0.U_2) this.target).setValue(bool);
                ((m9.c_2) this.callback).invoke(bool);
                return Z8.p_2.a;
            default:
                Throwable cause = (Throwable) obj;
                // Failures while cancelling are swallowed so the cancellation callback itself
                // never throws.
                try {
                    ((Call) this.target).cancel();
                } catch (Throwable unused) {
                }
                return Z8.p_2.a;
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // A cancelled call has already resumed its waiting code through the cancel path; resuming
        // again here is avoided.
        if (call.isCanceled()) {
            return;
        }
        ((x9.h_2) this.callback).j(ResultUtils.failureOf(iOException));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((x9.h_2) this.callback).j(response);
    }

    /**
     * Shortcut constructor for kind 4, which first stores the boolean in state and then forwards
     * it.
     */
    public MultiCallback(m9.c_2 function1, x0.U_2 mutableState) {
        this.kind = 4;
        this.callback = function1;
        this.target = mutableState;
    }
}
