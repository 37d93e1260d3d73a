package app.autosize.ui;

import app.translate.model.ToolAction;

import h1.Z_2;

/**
 * Position callback that turns a layout node into its bounds in root coordinates and reports them
 * with a tool action.
 */
public final class ActionClickHandler implements m9.c_2 {
    public final int variant;
    public final m9.e_2 onResult;

    public ActionClickHandler(m9.e_2 callback, int variant) {
        this.variant = variant;
        this.onResult = callback;
    }

    // Reports the action of this variant together with the element's bounds within the root.
    @Override
    public final Object invoke(Object target) {
        // 0 reports STAR, 1 PLAY, anything else COPY; a null onResult drops the report.
        switch (variant) {
            case 0:
                {
                    h1.r_2 it = (h1.r_2) target;
                    n9.k_2.f(it, "it");
                    m9.e_2 function2 = onResult;
                    if (function2 != null) {
                        // The true argument clips the bounds to the visible area of the root.
                        function2.g(ToolAction.STAR, Z_2.h(it).W(it, true));
                    }
                    return Z8.p_2.a;
                }
            case 1:
                {
                    h1.r_2 it = (h1.r_2) target;
                    n9.k_2.f(it, "it");
                    m9.e_2 function2 = onResult;
                    if (function2 != null) {
                        function2.g(ToolAction.PLAY, Z_2.h(it).W(it, true));
                    }
                    return Z8.p_2.a;
                }
            default:
                {
                    h1.r_2 it = (h1.r_2) target;
                    n9.k_2.f(it, "it");
                    m9.e_2 function2 = onResult;
                    if (function2 != null) {
                        function2.g(ToolAction.COPY, Z_2.h(it).W(it, true));
                    }
                    return Z8.p_2.a;
                }
        }
    }

}
