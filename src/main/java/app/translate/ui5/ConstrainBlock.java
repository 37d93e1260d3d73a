package app.translate.ui5;

import app.layout.measure.F4_2;

/**
 * Constraint block for a constrainAs call; kind selects the variant, but both kinds currently run
 * the same steps.
 */
public final class ConstrainBlock implements m9.c_2 {
    public static final ConstrainBlock constrainStart = new ConstrainBlock(0);
    public static final ConstrainBlock constrainEnd = new ConstrainBlock(1);
    public final int kind;

    @Override // m9.c_2
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 have identical bodies, so constrainStart and constrainEnd behave the same;
        // change one branch only if the two should diverge.
        switch (this.kind) {
            case 0:
                L1.g_2 $this$constrainAs = (L1.g_2) obj;
                n9.k_2.f($this$constrainAs, "$this$constrainAs");
                L1.h_2 constrainedReference = $this$constrainAs.c;
                F4_2.a($this$constrainAs.f, constrainedReference.d, 5, 4);
                // Applies the constraints to the reference itself last, after the anchor link is
                // set up.
                L1.g_2.a($this$constrainAs, constrainedReference);
                return Z8.p_2.a;
            default:
                L1.g_2 $this$constrainAs2 = (L1.g_2) obj;
                n9.k_2.f($this$constrainAs2, "$this$constrainAs");
                L1.h_2 constrainedReference2 = $this$constrainAs2.c;
                F4_2.a($this$constrainAs2.f, constrainedReference2.d, 5, 4);
                L1.g_2.a($this$constrainAs2, constrainedReference2);
                return Z8.p_2.a;
        }
    }

    public ConstrainBlock(int i) {
        this.kind = i;
    }
}
