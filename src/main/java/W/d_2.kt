/*
 * A three-argument function object whose R field picks one of two composer-driven bodies over the
 * captured S, T, U and V. With R = 0 it takes a scope, builds or reuses a C9.p_2 and a j through
 * composer.N/i0, records key in data.e and hands the j to V. Any other R takes a Modifier and
 * returns either a drawing modifier built from the captures or K0.o_2.a.
 */
package W

import i0.L0_2
import i0.d0_2
import i0.q0
import k1.W0_2
import k1.X0_2
import k1.h0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Lambda<Any?>(3) declares arity three, and each branch casts parameters and captures to the types
 * it expects, so a mismatched R or capture fails with ClassCastException.
 */
class d_2(
    val S: Any?,
    val T: Any?,
    val U: Any?,
    val V: Any?,
    val R: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // R selects which body runs
        when (R) {

            0 -> {
                val scope = p1 as w_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // The scope is checked only when bits 6 of changed are clear: bit 8 picks
                // composer.f or composer.h, and a true result ORs in 4, a false one 2; e.g.
                // changed = 0 with a true check gives 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                } else {
                    changed
                }
                // With changed = 16 and a false check, dirty is 18 and the masked value is 18, so
                // when composer.D() holds the body is skipped via composer.R(); dirty = 4 masks to
                // 0 and runs it.
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.R()
                } else {
                    val element = S as SnapshotStateList
                    // Boolean `or` evaluates every check, unlike `||`, so element, key and data
                    // all reach the composer on each pass.
                    var invalid = composer.f(element)
                    val key = T
                    invalid = invalid or composer.h(key)
                    val data = U as p_2
                    invalid = invalid or composer.h(data)
                    var effect = composer.N()
                    val empty = x0.l_2.a
                    // The C9.p_2 is rebuilt only when a check reported true or the slot still
                    // holds the x0.l_2.a sentinel.
                    if (invalid || effect === empty) {
                        effect = C9.p_2(element, key, data, 6)
                        composer.i0(effect)
                    }
                    x0.d_2.e(scope, effect as Function1<Any?, Any?>, composer)
                    val entries = data.e
                    entries.i(key, (scope as x_2).a)
                    var state = composer.N()
                    // No input check guards this slot, so the j is created once and then reused.
                    if (state === empty) {
                        state = j()
                        composer.i0(state)
                    }
                    (V as F0.d_2).i(state as j, key, composer, 0)
                }
                return Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                // Y(-84507373) is balanced by the final p(false), and each branch opens its own Y
                // and closes it with p(false) before that.
                composer.Y(-84507373)

                var remembered = composer.N()
                val empty = x0.l_2.a
                if (remembered === empty) {
                    remembered = k0.m_2()
                    composer.i0(remembered)
                }
                val holder = remembered as k0.m_2

                val brush = S as R0.r_2
                // A SolidColor brush whose e is 16L turns the drawing branch off.
                val enabled = !(brush is SolidColor && brush.e == 16L)

                val result: Modifier
                if (((composer.k(h0_2.r) as W0_2) as X0_2).a() && (T as d0_2).b() &&
                    s1.H_2.b((U as TextFieldValue).b) && enabled
                ) {
                    val state = T as d0_2
                    val layout = U as TextFieldValue
                    composer.Y(808320157)

                    val range = s1.H_2(layout.b)
                    val holderChanged = composer.h(holder)
                    var effect = composer.N()
                    if (holderChanged || effect === empty) {
                        effect = q0(holder, null)
                        composer.i0(effect)
                    }
                    x0.d_2.h(layout.a, range, effect as Function2<Any?, Any?, Any?>, composer)

                    var invalid = composer.h(holder)
                    val other = V as L0_2
                    invalid = invalid or composer.h(other) or composer.f(layout) or composer.h(state)
                    invalid = composer.f(brush) or invalid
                    var draw = composer.N()
                    // Any of the five checks or an empty slot rebuilds the J1.i draw function.
                    if (invalid || draw === empty) {
                        draw = J1.i(holder, other, U as TextFieldValue, state, S as R0.r_2, 2)
                        composer.i0(draw)
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, draw as Function1<Any?, Any?>)

                    composer.p(false)
                } else {
                    composer.Y(809534830)
                    composer.p(false)
                    // This branch returns K0.o_2.a rather than the incoming modifier.
                    result = K0.o_2.a
                }
                composer.p(false)
                return result
            }
        }
    }
}
