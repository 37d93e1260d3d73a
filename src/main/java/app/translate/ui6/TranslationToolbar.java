/*
 * Composable body of a ConstraintLayout that places three icon buttons: copy, share, and a third
 * button whose click runs a RetryAction and whose icon follows isLoading. The copy button and the
 * third button are pinned to the parent's start and end by the shared ConstrainAnchors blocks. The
 * share button is constrained by a ConstraintBlock built from the copy reference. Each click
 * handler and constraint block is kept in a remembered slot and rebuilt only when one of its keyed
 * inputs changes.
 */
package app.translate.ui6;

import app.camera2.ToolbarIconContent;
import app.translate.ui2.ConstraintBlock;

import android.content.Context;

import com.zoho.translate.database.models.TranslatedData;

import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.compose.bridge.LambdaBridge;


/** Copy, share and read buttons placed in a constraint layout. */
public final class TranslationToolbar extends Lambda implements Function2 {
    public final ConstraintLayoutScope constraintScope;
    public final String sourceText;
    public final ClipboardManager clipboardManager;
    public final boolean showSource;
    public final TranslatedData translatedData;
    public final Context context;
    public final String toastMessage;
    public final Function3 onRetry;
    public final MutableState isLoading;

    public TranslationToolbar(ConstraintLayoutScope constraintScope, int flags, Function0 action, String sourceText, ClipboardManager clipboardManager, boolean showSource, TranslatedData translatedData, Context context, String toastMessage, Function3 onRetry, MutableState isLoading) {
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
        Composer composer = (Composer) p0;
        // The & operator binds tighter than ^, so this tests whether (flags & 11) equals 2. With 2
        // the body is skipped when the composer is skipping; with 3 or 10 it runs.
        if ((((Number) p1).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope layoutScope = this.constraintScope;
            // reset comes before the createRef calls, so every pass makes its three references
            // from a reset scope.
            layoutScope.reset();
            composer.startReplaceGroup(-1074293049);
            ConstraintLayoutScope constrainScope = layoutScope;
            // The references are used as follows: copyScope for the copy button, shareScope for
            // the share button, and copierScope for the third button.
            ConstrainedLayoutReference shareScope = constrainScope.createRef();
            ConstrainedLayoutReference copyScope = constrainScope.createRef();
            ConstrainedLayoutReference copierScope = constrainScope.createRef();
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(-1558675412);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // START_ANCHOR has no inputs, so it is stored only when the slot is empty and is never
            // replaced.
            if (value == empty) {
                value = ConstrainAnchors.START_ANCHOR;
                composer.updateRememberedValue(value);
            }
            Function1 copyConstraints = (Function1) value;
            composer.endReplaceGroup();
            Modifier copyModifier = constrainScope.constrainAs(companion, copyScope, copyConstraints);
            composer.startReplaceGroup(-1558668966);
            // The copy action is rebuilt when any of its six captured inputs changes. Strings and
            // booleans are compared with changed, and object references with changedInstance.
            boolean copyChanged = composer.changed(this.sourceText) | composer.changedInstance(this.clipboardManager) | composer.changed(this.showSource) | composer.changedInstance(this.translatedData) | composer.changedInstance(this.context) | composer.changed(this.toastMessage);
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == empty) {
                copyAction = new CopyTextAction(this.sourceText, this.clipboardManager, this.showSource, this.translatedData, this.context, this.toastMessage);
                composer.updateRememberedValue(copyAction);
            }
            Function0 copy = (Function0) copyAction;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(copy, copyModifier, false, null, ActionIconCache.copyIcon, composer, 24576, 12);

            composer.startReplaceGroup(-1558632344);
            boolean copyScopeChanged = composer.changed(copyScope);
            Object shareConstraints = composer.rememberedValue();
            if (copyScopeChanged || shareConstraints == empty) {
                // Kind 3 is built from the copy reference, so the share button's position depends
                // on the copy button. It is rebuilt only when that reference changes.
                shareConstraints = new ConstraintBlock(copyScope, 3);
                composer.updateRememberedValue(shareConstraints);
            }
            Function1 shareBlock = (Function1) shareConstraints;
            composer.endReplaceGroup();
            Modifier shareModifier = constrainScope.constrainAs(companion, shareScope, shareBlock);

            composer.startReplaceGroup(-1558626199);
            // Only these four inputs decide whether the share action is rebuilt; the clipboard and
            // the toast message play no part here.
            boolean shareChanged = composer.changed(this.sourceText) | composer.changed(this.showSource) | composer.changedInstance(this.translatedData) | composer.changedInstance(this.context);
            Object shareAction = composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                // Kind 0 makes ShareOrReadAction take its share path, which casts the context
                // passed as target to Context.
                shareAction = new ShareOrReadAction(this.sourceText, this.context, this.showSource, this.translatedData, 0);
                composer.updateRememberedValue(shareAction);
            }
            Function0 share = (Function0) shareAction;
            composer.endReplaceGroup();

            IconButtonKt.IconButton(share, shareModifier, false, null, ActionIconCache.shareIcon, composer, 24576, 12);

            composer.startReplaceGroup(-1558594680);
            Object readConstraints = composer.rememberedValue();
            if (readConstraints == empty) {
                // END_ANCHOR, like START_ANCHOR, is a singleton and is stored once.
                readConstraints = ConstrainAnchors.END_ANCHOR;
                composer.updateRememberedValue(readConstraints);
            }
            Function1 readBlock = (Function1) readConstraints;
            composer.endReplaceGroup();
            Modifier readModifier = constrainScope.constrainAs(companion, copierScope, readBlock);

            composer.startReplaceGroup(-1558587930);
            // isLoading is captured but is not a key, so the RetryAction keeps the MutableState it
            // was built with until one of these four inputs changes.
            boolean readChanged = composer.changed(this.sourceText) | composer.changed(this.onRetry) | composer.changed(this.showSource) | composer.changedInstance(this.translatedData);
            Object retryAction = composer.rememberedValue();
            if (readChanged || retryAction == empty) {
                retryAction = new RetryAction(this.sourceText, this.onRetry, this.showSource, this.translatedData, this.isLoading);
                composer.updateRememberedValue(retryAction);
            }
            Function0 readAction = (Function0) retryAction;
            composer.endReplaceGroup();

            // The icon is its own remembered composable lambda over isLoading, so it can change
            // while the click handler stays the same.
            IconButtonKt.IconButton(readAction, readModifier, false, null, LambdaBridge.rememberComposableLambda(1338719822, new ToolbarIconContent(this.isLoading, 5), composer), composer, 24576, 12);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
