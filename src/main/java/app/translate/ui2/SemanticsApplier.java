package app.translate.ui2;

import m9.Function1;

import Z8.Unit;

/**
 * Every selector value does the same thing: it applies the same label to the semantics scope.
 * Selectors exist only so one class can serve several call sites.
 */
public final class SemanticsApplier extends n9.l_2 implements Function1 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    public final L1.w_2 label;

    /**
     * The selector does not change behaviour; any int, including one past 8, reaches the same
     * code.
     */
    public SemanticsApplier(L1.w_2 label, int selector) {
        super(1);
        this.selector = selector;
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 1: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 2: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 3: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 4: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 5: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 6: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 7: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            case 8: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
            default: {
                q1.k_2 semanticsScope = (q1.k_2) value;
                n9.k_2.f(semanticsScope, "$this$semantics");
                L1.y.a(semanticsScope, label);
                return Unit.a;
            }
        }
    }
}
