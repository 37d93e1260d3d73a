/*
 * Shared constraint blocks that link a child's end to its parent's end and centre it vertically in
 * the parent. There are two singletons, constrainStart with kind 0 and constrainEnd with kind 1,
 * but both switch branches run identical steps, so they produce the same placement.
 * LanguageDropDown uses constrainEnd for its arrow icon.
 */
package app.translate.ui5;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import app.compose.bridge.ConstraintBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainBlock implements Function1 {
    public static final ConstrainBlock constrainStart = new ConstrainBlock(0);
    public static final ConstrainBlock constrainEnd = new ConstrainBlock(1);
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConstrainScope $this$constrainAs = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                ConstrainedLayoutReference constrainedReference = $this$constrainAs.getParent();
                // Links the child's end anchor to the parent's end anchor through
                // ConstraintBridge.linkTo, with the literal 5 and 4 passed as they stand. Both
                // branches use the same pair.
                ConstraintBridge.linkTo($this$constrainAs.getEnd(), constrainedReference.getEnd(), 5, 4);
                // A bias of 0.5 places the child halfway between the parent's top and bottom.
                $this$constrainAs.centerVerticallyTo(constrainedReference, 0.5F);
                return Unit.INSTANCE;
            default:
                ConstrainScope $this$constrainAs2 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter($this$constrainAs2, "$this$constrainAs");
                ConstrainedLayoutReference constrainedReference2 = $this$constrainAs2.getParent();
                ConstraintBridge.linkTo($this$constrainAs2.getEnd(), constrainedReference2.getEnd(), 5, 4);
                $this$constrainAs2.centerVerticallyTo(constrainedReference2, 0.5F);
                return Unit.INSTANCE;
        }
    }

    /**
     * Any kind other than 0 takes the default branch. Because both branches match, the value never
     * changes the result.
     */
    public ConstrainBlock(int i) {
        this.kind = i;
    }
}
