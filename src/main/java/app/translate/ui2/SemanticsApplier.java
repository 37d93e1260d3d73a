/*
 * Attaches a ConstraintLayout Measurer as the design-info provider on a semantics scope, for use
 * as a Modifier.semantics block. Every selector value, 0 through 8 and the default, runs the same
 * body. The selector only tells instances apart and never changes what invoke does.
 */
package app.translate.ui2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.ToolingUtilsKt;


public final class SemanticsApplier extends Lambda implements Function1 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    /**
     * The Measurer handed to setDesignInfoProvider; the same instance is attached each time invoke
     * runs.
     */
    public final Measurer label;

    public SemanticsApplier(Measurer label, int selector) {
        // Arity 1 tells the Lambda base class that this function takes one argument, matching
        // Function1.
        super(1);
        this.selector = selector;
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                // The receiver must be non-null; a null scope fails here, reporting the Kotlin
                // receiver name, before any provider is set.
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                // Returns Unit because the block exists only for its effect on the semantics
                // scope.
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            case 6: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            case 7: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            case 8: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
            default: {
                // Any selector outside 0 to 8 lands here and behaves exactly like the numbered
                // cases.
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, label);
                return Unit.INSTANCE;
            }
        }
    }
}
