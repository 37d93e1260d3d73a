package app.translate.ui5;

import app.layout.measure.F4_2;

/**
 * Constraint block that offsets the start by a float and links to another reference passed in at
 * construction.
 */
public final class OffsetConstrainBlock implements m9.c_2 {
    public final float constrainAs;
    public final L1.h_2 constrainAs2;

    public OffsetConstrainBlock(float f, L1.h_2 constrainedReference) {
        this.constrainAs = f;
        this.constrainAs2 = constrainedReference;
    }

    @Override // m9.c_2
    public final Object invoke(Object obj) {
        L1.g_2 $this$constrainAs = (L1.g_2) obj;
        n9.k_2.f($this$constrainAs, "$this$constrainAs");
        L1.h_2 constrainedReference = $this$constrainAs.c;
        L1.k_2 start = constrainedReference.b;
        float f = this.constrainAs;
        // The stored float is the start margin; the second link always uses a margin of 0.
        F4_2.a($this$constrainAs.d, start, f, 4);
        L1.h_2 constrainedReference2 = this.constrainAs2;
        F4_2.a($this$constrainAs.f, constrainedReference2.b, 0.0f, 6);
        // Sets the dimension before the reference is finalised by the last call.
        $this$constrainAs.c(new L1.v_2(L1.u_2.S));
        L1.g_2.a($this$constrainAs, constrainedReference);
        return Z8.p_2.a;
    }
}
