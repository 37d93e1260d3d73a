package app.translate.ui6;

import app.camera2.ToolbarIconContent;
import app.translate.ui2.ConstraintBlock;

import android.content.Context;

import com.zoho.translate.database.models.TranslatedData;

import k1.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.animation.j0_2;

import x0.O_2;
import x0.U_2;

/** Copy, share and read buttons placed in a constraint layout. */
public final class TranslationToolbar extends Lambda implements Function2 {
    public final L1.q_2 constraintScope;
    public final String sourceText;
    public final e0_2 clipboardManager;
    public final boolean showSource;
    public final TranslatedData translatedData;
    public final Context context;
    public final String toastMessage;
    public final Function3 onRetry;
    public final U_2 isLoading;

    /**
     * The flags and action parameters are accepted but not stored.
     */
    public TranslationToolbar(L1.q_2 constraintScope, int flags, Function0 action, String sourceText, e0_2 clipboardManager, boolean showSource, TranslatedData translatedData, Context context, String toastMessage, Function3 onRetry, U_2 isLoading) {
        super(2);
        this.constraintScope = constraintScope;
        this.sourceText = sourceText;
        this.clipboardManager = clipboardManager;
        this.showSource = showSource;
        this.translatedData = translatedData;
        this.context = context;
        this.toastMessage = toastMessage;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        x0.o_2 composer = (x0.o_2) p0;
        // The body is skipped when the changed bits show no change and the composer allows
        // skipping.
        if ((((Number) p1).intValue() & 11 ^ 2) == 0 && composer.D()) {
            composer.R();
        } else {
            L1.q_2 layoutScope = this.constraintScope;
            // Resets the constraint helper before new references are created, so references
            // created during recomposition do not build up.
            layoutScope.d();
            composer.Y(-1074293049);
            L1.q_2 constrainScope = (L1.q_2) layoutScope.c().S;
            L1.h_2 shareScope = constrainScope.b();
            L1.h_2 copyScope = constrainScope.b();
            L1.h_2 copierScope = constrainScope.b();
            K0.o_2 companion = K0.o_2.a;
            composer.Y(-1558675412);
            Object value = composer.N();
            O_2 empty = x0.l_2.a;
            // A stateless shared anchor block is cached once for the slot.
            if (value == empty) {
                value = ConstrainAnchors.START_ANCHOR;
                composer.i0(value);
            }
            Function1 copyConstraints = (Function1) value;
            composer.p(false);
            K0.r_2 copyModifier = L1.q_2.a(companion, copyScope, copyConstraints);
            composer.Y(-1558668966);
            // The copy action is rebuilt only when one of its captured inputs changes. Otherwise
            // the remembered instance is reused.
            boolean copyChanged = composer.f(this.sourceText) | composer.h(this.clipboardManager) | composer.g(this.showSource) | composer.h(this.translatedData) | composer.h(this.context) | composer.f(this.toastMessage);
            Object copyAction = composer.N();
            if (copyChanged || copyAction == empty) {
                copyAction = new CopyTextAction(this.sourceText, this.clipboardManager, this.showSource, this.translatedData, this.context, this.toastMessage);
                composer.i0(copyAction);
            }
            Function0 copy = (Function0) copyAction;
            composer.p(false);
            j0_2.a(copy, copyModifier, false, null, ActionCache.copyIcon, composer, 24576, 12);

            composer.Y(-1558632344);
            boolean copyScopeChanged = composer.f(copyScope);
            Object shareConstraints = composer.N();
            // The share button's constraints depend on copyScope, so the block is rebuilt whenever
            // that reference changes.
            if (copyScopeChanged || shareConstraints == empty) {
                shareConstraints = new ConstraintBlock(copyScope, 3);
                composer.i0(shareConstraints);
            }
            Function1 shareBlock = (Function1) shareConstraints;
            composer.p(false);
            K0.r_2 shareModifier = L1.q_2.a(companion, shareScope, shareBlock);

            composer.Y(-1558626199);
            boolean shareChanged = composer.f(this.sourceText) | composer.g(this.showSource) | composer.h(this.translatedData) | composer.h(this.context);
            Object shareAction = composer.N();
            if (shareChanged || shareAction == empty) {
                shareAction = new ShareOrReadAction(this.sourceText, this.context, this.showSource, this.translatedData, 0);
                composer.i0(shareAction);
            }
            Function0 share = (Function0) shareAction;
            composer.p(false);

            j0_2.a(share, shareModifier, false, null, ActionCache.shareIcon, composer, 24576, 12);

            composer.Y(-1558594680);
            Object readConstraints = composer.N();
            if (readConstraints == empty) {
                readConstraints = ConstrainAnchors.END_ANCHOR;
                composer.i0(readConstraints);
            }
            Function1 readBlock = (Function1) readConstraints;
            composer.p(false);
            K0.r_2 readModifier = L1.q_2.a(companion, copierScope, readBlock);

            composer.Y(-1558587930);
            // isLoading is not part of the change check; the remembered RetryAction keeps the
            // first state object it received.
            boolean readChanged = composer.f(this.sourceText) | composer.f(this.onRetry) | composer.g(this.showSource) | composer.h(this.translatedData);
            Object retryAction = composer.N();
            if (readChanged || retryAction == empty) {
                retryAction = new RetryAction(this.sourceText, this.onRetry, this.showSource, this.translatedData, this.isLoading);
                composer.i0(retryAction);
            }
            Function0 readAction = (Function0) retryAction;
            composer.p(false);

            j0_2.a(readAction, readModifier, false, null, F0.e_2.c(1338719822, new ToolbarIconContent(this.isLoading, 5), composer), composer, 24576, 12);
            // Closes the outer group opened at -1074293049.
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
