/*
 * Calls X.d_2.b with W.a, F1.j(X_3) and Y.f0, and calls the optional Y.g0 when the result's b is
 * 2.
 */
package W

import kotlinx.coroutines.CoroutineScope

class V_2(
    val W: U_2,
    val X_3: Long,
    val Y: X_2
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val result = X.d_2.b(W.a, F1.j(X_3), Y.f0)

        if (result.b == 2) {
            Y.g0?.invoke(F1.j(W.b), result.a.S.value)
        }
    }
}
