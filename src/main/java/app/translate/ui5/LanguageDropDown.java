/*
 * ConstraintLayout content that places a language name beside a drop-down arrow icon. The text
 * reference is constrained by a remembered OffsetConstrainBlock that links its start to the
 * parent's start, with widthFraction as the margin value, and its end to the arrow's start. The
 * arrow is pinned to the parent's end by the shared ConstrainBlock.constrainEnd. Text and icon
 * both receive the same textSize value.
 */
package app.translate.ui5;

import app.translate.ui7.ResizableTextKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import com.zoho.translate.R;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.IconBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



public final class LanguageDropDown extends Lambda implements Function2 {
    public final ConstraintLayoutScope $scope;
    public final String $text;
    public final long textSize;
    public final float widthFraction;

    public LanguageDropDown(ConstraintLayoutScope constraintLayoutScope, Function0 function0, float f, String str, long j) {
        super(2);
        this.$scope = constraintLayoutScope;
        this.widthFraction = f;
        this.$text = str;
        this.textSize = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Standard Compose skip check: when the changed flags report no changed inputs and the
        // composer allows skipping, the previous layout is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope $this$ConstraintLayout = this.$scope;
            // reset must run before createRef so each composition restarts the reference sequence.
            // Without it, recomposition would keep creating new references instead of reusing the
            // same two.
            $this$ConstraintLayout.reset();
            $composer.startReplaceGroup(1602061219);
            ConstraintLayoutScope scope = $this$ConstraintLayout;
            // startRef is the text and endRef is the arrow. The text's constraints point at
            // endRef, so both references must exist before either element is constrained.
            ConstrainedLayoutReference startRef = scope.createRef();
            ConstrainedLayoutReference endRef = scope.createRef();
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            $composer.startReplaceGroup(2129895534);
            // The offset block captures widthFraction and endRef, so it is rebuilt when either
            // changes. Otherwise the cached block is reused, which avoids re-applying identical
            // constraints.
            boolean changed = $composer.changed(this.widthFraction) | $composer.changed(endRef);
            Object value = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || value == empty) {
                value = new OffsetConstrainBlock(this.widthFraction, endRef);
                $composer.updateRememberedValue(value);
            }
            Function1 constrainBlock = (Function1) value;
            $composer.endReplaceGroup();
            Modifier constrainAs = scope.constrainAs(fillMaxWidth$default, startRef, constrainBlock);
            ResizableTextKt.ResizableText(this.$text, constrainAs, this.textSize, 5, 2, null, null, $composer, 24576, 96);
            $composer.startReplaceGroup(2129907595);
            Object value2 = $composer.rememberedValue();
            // constrainEnd is a shared singleton with no inputs, so it is stored on first
            // composition and never replaced.
            if (value2 == empty) {
                value2 = ConstrainBlock.constrainEnd;
                $composer.updateRememberedValue(value2);
            }
            Function1 constrainBlock2 = (Function1) value2;
            $composer.endReplaceGroup();
            Modifier constrainAs2 = scope.constrainAs(Modifier.Companion, endRef, constrainBlock2);
            // The icon receives the same textSize as the text above, so changing one size argument
            // without the other lets the two drift apart.
            IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.expand_more_24px, $composer, 6), "DropDown Arrow", constrainAs2, this.textSize, $composer, 48, 0);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
