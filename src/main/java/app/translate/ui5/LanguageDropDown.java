package app.translate.ui5;

import app.translate.ui7.TranslateText;

import u0.G0_2;

import x0.O_2;

import app.translate.ui7.H6_2;

/**
 * Composable body that lays out a text and a drop-down arrow inside a constraint layout, the text
 * anchored against the arrow's reference.
 */
public final class LanguageDropDown extends n9.l_2 implements m9.e_2 {
    public final L1.q_2 $scope;
    public final String $text;
    public final long textSize;
    public final float widthFraction;

    public LanguageDropDown(L1.q_2 constraintLayoutScope, m9.a_2 function0, float f, String str, long j) {
        super(2);
        this.$scope = constraintLayoutScope;
        this.widthFraction = f;
        this.$text = str;
        this.textSize = j;
    }

    @Override // m9.e_2
    public final Object g(Object obj, Object obj2) {
        x0.o_2 $composer = (x0.o_2) obj;
        // Skips the whole body when no input changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.D()) {
            $composer.R();
        } else {
            L1.q_2 $this$ConstraintLayout = this.$scope;
            $this$ConstraintLayout.d();
            $composer.Y(1602061219);
            // Both references come from the same scope, so they share one layout and can constrain
            // each other.
            L1.q_2 scope = (L1.q_2) $this$ConstraintLayout.c().S;
            L1.h_2 startRef = scope.b();
            L1.h_2 endRef = scope.b();
            K0.r_2 fillMaxWidth$default = androidx.compose.foundation.layout.c_2.c(K0.o_2.a, 1.0f);
            $composer.Y(2129895534);
            // The offset block is rebuilt only when the width fraction or the end reference
            // changes; otherwise the remembered instance is reused.
            boolean changed = $composer.c(this.widthFraction) | $composer.f(endRef);
            Object value = $composer.N();
            O_2 empty = x0.l_2.a;
            if (changed || value == empty) {
                value = new OffsetConstrainBlock(this.widthFraction, endRef);
                $composer.i0(value);
            }
            m9.c_2 constrainBlock = (m9.c_2) value;
            $composer.p(false);
            K0.r_2 constrainAs = L1.q_2.a(fillMaxWidth$default, startRef, constrainBlock);
            TranslateText.text(this.$text, constrainAs, this.textSize, 5, 2, null, null, $composer, 24576, 96);
            $composer.Y(2129907595);
            Object value2 = $composer.N();
            // The end block is a shared singleton with no inputs, so it is only created on first
            // composition.
            if (value2 == empty) {
                value2 = ConstrainBlock.constrainEnd;
                $composer.i0(value2);
            }
            m9.c_2 constrainBlock2 = (m9.c_2) value2;
            $composer.p(false);
            K0.r_2 constrainAs2 = L1.q_2.a(K0.o_2.a, endRef, constrainBlock2);
            G0_2.a(H6_2.a(2131230910, 6, $composer), "DropDown Arrow", constrainAs2, this.textSize, $composer, 48, 0);
            $composer.p(false);
        }
        return Z8.p_2.a;
    }
}
