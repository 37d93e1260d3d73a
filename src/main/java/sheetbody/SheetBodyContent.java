package sheetbody;

import anchors.SheetAnchors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import app.compose.bridge.LambdaBridge;
import app.firstrun.AppMode;
import app.translate.ui7.SheetComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The guide sheet's body inside its fade: the dimmed scrim around the target rect (taps around it
 * close the tip as "tap_anywhere" on the first-translation tip; a tap on a mode target opens that
 * mode and closes the tip as "target_tap"), and the titled panel placed above or below the target
 * with its pointer at the target's centre. Every close path goes through the close reason.
 */
public final class SheetBodyContent implements Function3 {
    public final MutableState dragOffset;
    public final AppMode step;
    public final Rect rect;
    public final Density density;
    public final SheetAnchors anchors;
    public final MutableState closeReason;
    public final Function1 onOpenMode;

    public SheetBodyContent(MutableState dragOffset, AppMode step, Rect rect, Density density, SheetAnchors anchors, MutableState closeReason, Function1 onOpenMode) {
        this.dragOffset = dragOffset;
        this.step = step;
        this.rect = rect;
        this.density = density;
        this.anchors = anchors;
        this.closeReason = closeReason;
        this.onOpenMode = onOpenMode;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        final AppMode mode = this.step;
        final MutableState reason = this.closeReason;
        final Function1 openMode = this.onOpenMode;
        Function0 onTapThrough = () -> {
            if (mode != AppMode.FIRST_TRANSLATION) {
                openMode.invoke(mode);
            }
            SheetComposablesKt.initIfNull(mode == AppMode.FIRST_TRANSLATION ? "tap_anywhere" : "target_tap", reason);
            return Unit.INSTANCE;
        };
        SheetComposablesKt.drawExcludedRegions(this.rect, false, 0.0f, 1.0f, onTapThrough, composer, 0);
        float pointerX = (this.rect.getLeft() + this.rect.getRight()) / 2;
        ComposableLambda panel = LambdaBridge.rememberComposableLambda(-1402712930, new Panel(mode, pointerX, reason), composer);
        SheetComposablesKt.drawFilledBox(null, this.rect.getTop(), this.rect.getBottom(), panel, composer, 0);
        return Unit.INSTANCE;
    }

    /** The titled panel: its click and close callbacks record the close reason; "Got it" records "got_it". */
    static final class Panel implements Function2 {
        final AppMode step;
        final float pointerX;
        final MutableState closeReason;

        Panel(AppMode step, float pointerX, MutableState closeReason) {
            this.step = step;
            this.pointerX = pointerX;
            this.closeReason = closeReason;
        }

        @Override
        public Object invoke(Object obj, Object changed) {
            Composer composer = (Composer) obj;
            final MutableState reason = this.closeReason;
            Function1 onClick = it -> {
                SheetComposablesKt.initIfNull((String) it, reason);
                return Unit.INSTANCE;
            };
            Function0 onDismiss = () -> {
                SheetComposablesKt.initIfNull("got_it", reason);
                return Unit.INSTANCE;
            };
            SheetComposablesKt.drawTitledPanel(this.step, false, this.pointerX, onClick, onDismiss, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
