/*
 * Chooses an offset behavior from a mode number, and keeps a host's stored offset equal to the sum
 * of k2.F_2.i over a view's ancestors. host.m() is called only when that sum changes.
 */
package app.translate.ui7;

import android.view.View;
import android.view.ViewParent;
import java.util.WeakHashMap;

public abstract class ViewOffsetUtils {

    public static app.translate.ui7.W_2 createOffsetBehavior(int offsetMode) {
        // Mode 1 gives b6.d_2; mode 0 and every other value give b6.i.
        return offsetMode != 0 ? offsetMode != 1 ? new b6.i() : new b6.d_2() : new b6.i();
    }

    public static void updateOffsetFromParents(View view, b6.g_2 host) {
        S5.a_2 themeAttributes = host.R.b;
        // Does nothing when host.R.b is null or its a flag is false, so the stored offset keeps
        // its old value.
        if (themeAttributes != null && themeAttributes.a) {
            ViewParent parent = view.getParent();
            float totalOffset = 0.0f;
            // Sums the offsets of all ancestor views
            while (parent instanceof View) {
                View view2 = (View) parent;
                WeakHashMap viewCompatMap = k2.Q_2.a;
                totalOffset += k2.F_2.i(view2);
                parent = view2.getParent();
            }
            b6.f_2 offsetState = host.R;
            // Comparing before writing means host.m() runs only on a real change. For example,
            // ancestors returning 4 and 6 give 10, and a stored 10 leaves everything untouched.
            if (offsetState.l != totalOffset) {
                offsetState.l = totalOffset;
                host.m();
            }
        }
    }
}
