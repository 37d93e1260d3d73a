/*
 * Wraps s_2(X, 0) with x0.d_2.b0 and passes an A9.f_2 built from scope, X and Y to its a.
 */
package W

import X.j0_2
import x0.h0_2
import androidx.compose.runtime.MutableState

class t_2(
    val X: j0_2,
    val Y: MutableState
) {

    suspend operator fun invoke(scope: h0_2) {
        val transition = X
        val flow = x0.d_2.b0(s_2(transition, 0))
        flow.a(A9.f_2(scope, transition, Y, 3))
    }
}
