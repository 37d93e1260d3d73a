/*
 * Packs twenty-five numbered two-argument callbacks and a default into one class: the constructor
 * stores a case number in R and two payloads in S and T, and g casts its arguments and the
 * payloads to the types that case expects. Most cases are composable bodies taking a Composer and
 * an integer of changed flags; they build modifiers, remember values in composer slots and emit a
 * layout node around caller-supplied content. Cases 6 and 8 measure, case 3 forwards a pointer
 * change, and cases 4, 12 and 17 store values and velocities in state. Cases can feed one another:
 * case 6 builds a case 5 instance to run content in a box-with-constraints scope. Each case number
 * must be paired with payloads of the matching types, because every cast happens only when g runs
 * and a mismatch throws ClassCastException.
 */
package app.ui.compose

import F0.d_2
import J1.D_2
import J1.g_2
import K0.o_2
import androidx.compose.ui.Modifier
import R1.f_2
import X.j0_2
import Y.a0_2
import Z8.p_2
import a0.P_2
import a0.g0_2
import a0.t_2
import a0.z0_2
import android.os.Build
import c0.Q_2
import androidx.compose.foundation.layout.PaddingValues
import c0.m0_2
import c0.v0_2
import d1.B_2
import e0.M_2
import e0.q_2
import e0.v_2
import e0.y
import androidx.compose.ui.layout.MeasurePolicy
import h1.K_2
import h1.Z_2
import h1.d0_2
import h1.x_2
import i0.p0
import j1.j
import app.translate.ui5.k_2
import app.sync.A_2
import app.sync.T_2
import app.sync.V_2
import app.sync.X_2
import m9.e_2
import app.animation.L0_2
import kotlin.jvm.internal.Lambda
import p3.n_2
import q1.m_2
import u0.O0_2
import u0.g2_2
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.Typography
import u0.s_2
import app.layout.measure.J4_2
import app.layout.measure.J5_2
import app.layout.measure.i4_2
import androidx.compose.runtime.MutableState
import app.translate.ui7.s0_2
import app.translate.ui7.x0_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry

/**
 * Each instance runs one case of g, chosen by R when it is built. S and T are the two payloads
 * that case reads, and all three are vals, so they never change afterwards.
 */
class b_2 : Lambda, e_2 {
    // Selects which of the merged lambda bodies runs in g.
    @JvmField
    val R: Int

    /**
     * First payload, read in g as first and cast to what the current case needs, for example a
     * String in case 0, an ArrayList of Pairs in case 2 or a MutableState in case 24. It may be
     * null only in case 16, which null-checks it instead of casting it.
     */
    @JvmField
    val S: Any?

    @JvmField
    val T: Any?

    constructor(first: j0_2, second: TooltipScope) : super(2) {
        // The case is fixed here, so this constructor can only produce the tooltip box body of
        // case 23.
        R = 23
        k_2.a
        S = first
        T = second
    }

    /**
     * Runs the case picked by R. In composable cases p1 and p2 are the Composer and the changed
     * flags; in cases 6 and 8 they are a d0_2 scope and Constraints; in case 3 they are a pointer
     * change and an Offset; in cases 4, 12 and 17 they are numbers. Every case returns unit except
     * 6 and 8, which return their measurement result.
     */
    override fun g(p1: Any?, p2: Any?): Any? {
        // Sentinel the composer returns for an empty remembered slot.
        val empty = x0.l_2.a
        // Modifier that the layout cases build their chains on. Case 18 instead starts its chain
        // from the Modifier passed in S.
        val baseModifier = o_2.a
        val one = 1
        // Value returned by every case except 6 and 8.
        val unit = p_2.a
        val second = T
        val first = S
        // Any R outside 0 to 24, including a negative one, falls to the else branch.
        return when (R) {
            0 -> {
                val composer = p1 as Composer
                // Check shared by the composable cases. p2 and 3 keeps the two lowest flag bits,
                // so p2 = 2 or p2 = 6 gives 2. If composer.D() is also true, composer.R() runs and
                // nothing below is emitted. p2 = 1 or p2 = 3 always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // A zero-length array is passed as the last argument of a_2.c, after the two
                    // strings from S and T.
                    val args = arrayOfNulls<Any>(0)
                    a_2.c(first as String, second as String, composer, args)
                }
                unit
            }
            1 -> {
                val zero = 0.0f
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Semantics modifier built from baseModifier with false and J1.c_2.V. The
                    // position callback and the J4_2 value are layered on top of it below.
                    val semantics = m_2.b(baseModifier, false, J1.c_2.V)
                    val popupLayout = first as D_2
                    // The callback is remembered per popup layout. composer.h(popupLayout) decides
                    // whether it is rebuilt, and it is also rebuilt when the slot holds the empty
                    // sentinel. The new callback is stored with i0 so the next pass reads it from
                    // composer.N().
                    val changed = composer.h(popupLayout)
                    var remembered: Any? = composer.N()
                    if (changed || remembered === empty) {
                        remembered = J1.m_2(popupLayout, 1)
                        composer.i0(remembered)
                    }
                    // J4_2.a receives 1.0 once popupLayout.canCalculatePosition is true and 0.0
                    // before that.
                    val alphaModifier = J4_2.a(
                        androidx.compose.ui.layout.a_2.e(semantics, remembered as m9.c_2),
                        if (popupLayout.canCalculatePosition) 1.0f else zero
                    )
                    // Content built by F0.e_2.c from the MutableState in T, wrapped by J1.d_2 with
                    // kind 2. It is invoked with flags 6 inside the node, after all of the node's
                    // properties are written.
                    val content = F0.e_2.c(606497925, J1.d_2(second as MutableState, 2), composer)
                    val measurePolicy = g_2.c
                    // The compound key and locals are read from the composer before c0() and are
                    // then written into the node by the setters below.
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val materialized = K0.a_2.d(alphaModifier, composer)
                    val constructor = j.b
                    composer.c0()
                    // composer.O decides how the node is supplied: l receives the constructor j.b,
                    // while l0 takes none. The same branch appears in every case that calls c0.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    // measurePolicy, locals and materialized are written through the setters j.g,
                    // j.f and j.d. The key setter j.j is applied separately under its own
                    // condition.
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    // The compound key is written only when composer.O is true or
                    // n9.k_2.a(composer.N(), compoundKey) returns false.
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    x0.d_2.a0(materialized, j.d, composer)
                    // Content runs after the property writes and before composer.p(true), the
                    // closing call that pairs with c0 in this case.
                    content.g(composer, 6)
                    composer.p(true)
                }
                unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // index counts each element's position and is used only to derive an id for an
                    // element that has none.
                    var index = 0
                    for (element in first as ArrayList<*>) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            a9.m_2.k()
                            throw NullPointerException()
                        }
                        val pair = element as Pair
                        // pair.R is the optional explicit id and pair.S is the item content.
                        var itemId = pair.R as Long?
                        val itemContent = pair.S as m9.f_2
                        // An explicit id equal to Long.MIN_VALUE is treated as missing, so it
                        // takes the derived-id path instead of becoming a key.
                        if (itemId != null && itemId == Long.MIN_VALUE) {
                            itemId = null
                        }
                        // Worked example: an explicit id of 42 stays 42. A missing id at index 0
                        // becomes -4611686018427387904, and a missing id at index 2 becomes
                        // -4611686018427387906, so derived ids count down from that start and
                        // never repeat within one list.
                        val id = if (itemId != null) itemId else -4611686018427387904L - index
                        if (id == Long.MIN_VALUE) {
                            throw IllegalStateException("Implicit list item ids exhausted.")
                        }
                        // Each item's content is wrapped by F0.e_2.b with S2.i. J5_2.b then
                        // receives the id, the X2.c_2 from T, the wrapped content and the flags
                        // 384.
                        val itemLambda = F0.e_2.b(composer, -163738694, S2.i(itemContent, 0))
                        J5_2.b(id, second as X2.c_2, itemLambda, composer, 384)
                        index = nextIndex
                    }
                }
                unit
            }
            3 -> {
                // x0_2.a first processes the change against the O.g_2 in S. The offset is then
                // sent on the k0 channel of the P_2 in T, wrapped in t_2. When k0 is null, the
                // offset is dropped and only the first step takes effect.
                val pointerChange = p1 as d1.p_2
                val offset = (p2 as Offset).a
                x0_2.a(first as O.g_2, pointerChange)
                val channel = (second as P_2).k0
                if (channel != null) {
                    channel.n(t_2(offset))
                }
                unit
            }
            4 -> {
                // The step from the previous value goes through g0_2.a and is added back to that
                // value. For example, previous 10 and value 14 store g0_2.a(4) + 10, so ref.R ends
                // at 14 only when g0_2.a returns its input.
                val value = (p1 as Number).toFloat()
                val ref = first as n9.t_2
                val previous = ref.R
                ref.R = (second as g0_2).a(value - previous) + previous
                unit
            }
            5 -> {
                // Runs the d_2 in S with the BoxWithConstraintsScope in T. Case 6 builds exactly
                // this payload pair.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    (first as d_2).e(second as BoxWithConstraintsScope, composer, 0)
                }
                unit
            }
            6 -> {
                // For each call, c0.t_2 makes a scope from the measure scope and the constraints.
                // A nested case 5 instance carries that scope and the d_2 content. scope.M
                // receives unit and the wrapped content and returns the measurables, and the
                // MeasurePolicy in S measures them. Because the scope is rebuilt on every call,
                // the content always sees the constraints of the current pass.
                val scope = p1 as d0_2
                val constraints = (p2 as Constraints).a
                val boxScope = c0.t_2(scope, constraints)
                val content = b_2(second as d_2, 5, boxScope)
                val measurables = scope.M(unit, d_2(-1945019079, content, true))
                (first as MeasurePolicy).a(scope, measurables, constraints)
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // item keeps its last known index in item.c and its key in item.a. The d0.g_2
                    // provider is fetched anew on each composition through itemProvider.b.
                    val itemProvider = first as e0.w_2
                    val provider = itemProvider.b.invoke() as d0.g_2
                    val item = second as v_2
                    var index = item.c
                    val count = provider.c()
                    val key = item.a
                    // The cached index is reused only while it is below count and
                    // provider.d(index) equals key. Otherwise the key is looked up again. Example:
                    // item.c = 5 with count 5 fails the bound; if the lookup returns 2, item.c
                    // becomes 2. A result of -1 leaves item.c unchanged.
                    if (index >= count || !provider.d(index).equals(key)) {
                        index = provider.d.b(key)
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    // The found branch and the missing branch each open and close a group with a
                    // different key, so switching between them changes the group at this spot.
                    // Only the found branch calls s0_2.a.
                    if (index != -1) {
                        composer.Y(-660479623)
                        s0_2.a(provider, itemProvider.a, index, key, composer, 0)
                        composer.p(false)
                    } else {
                        composer.Y(-660272047)
                        composer.p(false)
                    }
                    // The B_2 callback is remembered per item through composer.h. It is passed
                    // with key to x0.d_2.e, which runs in both branches.
                    val changed = composer.h(item)
                    var remembered: Any? = composer.N()
                    if (changed || remembered === empty) {
                        remembered = B_2(1, item)
                        composer.i0(remembered)
                    }
                    x0.d_2.e(key, remembered as m9.c_2, composer)
                }
                unit
            }
            8 -> {
                val scope = p1 as d0_2
                val constraints = (p2 as Constraints).a
                // y combines the e0.w_2 from S with the measure scope, and F1.a_2 wraps the raw
                // constraints. The e_2 in T then produces the K_2 that this case returns.
                val measureScope = y(first as e0.w_2, scope)
                val wrapped = F1.a_2(constraints)
                (second as e_2).g(measureScope, wrapped) as K_2
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The handle from i4_2.a is stored in state.b before the d_2 in T runs, so
                    // that content reads the value obtained in this composition.
                    val handle = i4_2.a(composer)
                    val state = first as M_2
                    state.b.value = handle
                    (second as d_2).e(state, composer, 0)
                }
                unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The Boolean held by the x_2 in S decides whether the e_2 in T is composed.
                    // It is passed to composer.b0, and composer.g(booleanValue) gives the changed
                    // flag used in the else branch.
                    val value = (first as x_2).f.value as Boolean
                    val booleanValue = value
                    composer.b0(value)
                    val changed = composer.g(booleanValue)
                    composer.Y(-869707859)
                    if (booleanValue) {
                        (second as e_2).g(composer, 0)
                    } else {
                        // When composer.k is nonzero, this throws. The check runs only when the
                        // content is not composed.
                        if ((if (composer.k != 0) 0 else one) == 0) {
                            x0.d_2.A("No nodes can be emitted before calling dactivateToEndGroup")
                            throw NullPointerException()
                        }
                        // Nothing more happens while composer.O is true. Otherwise, if changed is
                        // false, composer.Q() runs. If changed is true, operation y0.f_2.c is
                        // added to the change list, the reader's g and h positions go to x0.d_2.u
                        // with composer.r, and composer.F.m() is called.
                        if (!composer.O) {
                            if (!changed) {
                                composer.Q()
                            } else {
                                val reader = composer.F
                                val start = reader.g
                                val end = reader.h
                                val changeListWriter = composer.L
                                changeListWriter.d(false)
                                val changeList = changeListWriter.b
                                val operation = y0.f_2.c
                                changeList.a.g(operation)
                                x0.d_2.u(composer.r, start, end)
                                composer.F.m()
                            }
                        }
                    }
                    composer.p(false)
                    // After the group opened with -869707859 is closed, composer.x and y_2 are
                    // reset to false and -1, but only when the reader's position i equals y_2.
                    if (composer.x && composer.F.i == composer.y_2) {
                        composer.y_2 = -1
                        composer.x = false
                    }
                    composer.p(false)
                }
                unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    (first as d_2).g(composer, 0)
                    val manager = second as V_2
                    if (manager.g() && manager.d()) {
                        val selection = manager.e()
                        if (if (selection == null) false else !n9.k_2.a(selection.a, selection.b)) {
                            composer.Y(-882227523)
                            // The selection is read again. If it is now null, the group keyed
                            // -882188681 is emitted in place of the handles.
                            val currentSelection = manager.e()
                            if (currentSelection == null) {
                                composer.Y(-882188681)
                                composer.p(false)
                            } else {
                                composer.Y(-882188680)
                                composer.Y(1495564482)
                                // The list [true, false] drives two passes, start handle first and
                                // end handle second. Each slot read below happens once per pass,
                                // so each handle keeps its own remembered observer, position
                                // provider and pointer block.
                                val handles = a9.m_2.g(arrayOf(true, false))
                                val size = handles.size
                                for (index in 0 until size) {
                                    val isStartHandle = handles.get(index) as Boolean
                                    val changedObserver = composer.g(isStartHandle)
                                    var observer: Any? = composer.N()
                                    // The T_2 observer is rebuilt when composer.g(isStartHandle)
                                    // calls for it or when the slot is empty.
                                    if (changedObserver || observer === empty) {
                                        observer = T_2(isStartHandle, manager)
                                        composer.i0(observer)
                                    }
                                    val dragObserver = observer as p0
                                    val changedPosition = composer.g(isStartHandle)
                                    var positionProvider: Any? = composer.N()
                                    if (changedPosition || positionProvider === empty) {
                                        // m0.x_2 receives 0 for the start handle and 1 for the end
                                        // handle.
                                        positionProvider = if (isStartHandle) m0.x_2(manager, 0) else m0.x_2(manager, 1)
                                        composer.i0(positionProvider)
                                    }
                                    val offsetProvider = positionProvider as m9.a_2
                                    // The start handle takes its direction from selection.a.a and
                                    // the end handle from selection.b.a. X_2.d also receives
                                    // currentSelection.c and 0L.
                                    val direction = if (isStartHandle) currentSelection.a.a else currentSelection.b.a
                                    val handleOffset = A_2(offsetProvider)
                                    val changedDrag = composer.h(dragObserver)
                                    var pointerBlock: Any? = composer.N()
                                    // composer.h(dragObserver) keys the pointer block on the
                                    // observer, so a rebuilt observer also gets a new block built
                                    // by m0.w_2.
                                    if (changedDrag || pointerBlock === empty) {
                                        pointerBlock = m0.w_2(dragObserver, null)
                                        composer.i0(pointerBlock)
                                    }
                                    val handleModifier = d1.w_2.a(baseModifier, dragObserver, pointerBlock as e_2)
                                    X_2.d(handleOffset, isStartHandle, direction, currentSelection.c, 0L, handleModifier, composer, 0)
                                }
                                // These two p(false) calls close the groups keyed -882188680 and
                                // 1495564482. The next one closes -882227523, and the early return
                                // stops the fallback group -880741817 from also being emitted.
                                composer.p(false)
                                composer.p(false)
                            }
                            composer.p(false)
                            return unit
                        }
                    }
                    // Fallback group, emitted only when no handles are shown.
                    composer.Y(-880741817)
                    composer.p(false)
                }
                unit
            }
            12 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                // Stores the value and velocity in the animation state of the n0.w_2 and copies
                // the value into the R of the n9.t_2 in T, so a later read of R sees the last
                // value passed.
                val animationState = (first as n0.w_2).a
                animationState.i.e(value)
                animationState.j.e(velocity)
                (second as n9.t_2).R = value
                unit
            }
            13 -> {
                val composer = p1 as Composer
                // Cases 13, 14 and 15 mask p2 with 0xb instead of 3. p2 = 10 gives 10 and so
                // always runs the body, whereas masking with 3 would give 2. p2 = 2 or p2 = 6
                // gives 2 under both masks.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The b value of the L0_2 in T is passed to the m9.f_2 in S with flags 0.
                    val value = (second as L0_2).b
                    (first as m9.f_2).e(value, composer, 0)
                }
                unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The a0 content of the n_2 in S receives the NavBackStackEntry from T with
                    // flags 8.
                    val content = (first as n_2).a0
                    content.e(second as NavBackStackEntry, composer, 8)
                }
                unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val entry = first as NavBackStackEntry
                    // The entry's S is cast to p3.h_2, and its Z is called with the
                    // AnimatedContentScope in T, the same entry and flags 72.
                    val destination = entry.S as p3.h_2
                    destination.Z.i(second as AnimatedContentScope, entry, composer, 72)
                }
                unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val sized = androidx.compose.foundation.layout.a_2.j(baseModifier, u0.e_2.e)
                    // The alignment is K0.b_2.d0 when S is null and K0.b_2.e0 otherwise.
                    val alignment = if (first == null) K0.b_2.d0 else K0.b_2.e0
                    val aligned = c0.x_2.a.a(sized, alignment)
                    composer.Z(733328855)
                    // c0.o_2.f builds the measure policy from K0.b_2.R with false and flags 0.
                    // Case 18 passes true and 48 instead.
                    val measurePolicy = c0.o_2.f(K0.b_2.R, false, composer, 0)
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(aligned)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    // q_2.q receives the modifier processed by Z_2.j, the x0.x0_2 wrapper of the
                    // composer and a key. The content in T runs right after it.
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    (second as e_2).g(composer, 0)
                    // These four closing calls pair with the opening calls made before the
                    // content: the two Z calls, c0 and q_2.q. Keep their number and order, with
                    // p(true) second.
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
                unit
            }
            17 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val animationState = (first as s_2).a
                (animationState.h as MutableFloatState).e(value)
                (animationState.i as MutableFloatState).e(velocity)
                (second as n9.t_2).R = value
                unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The login string resource is used only to build the remembered semantics
                    // block below.
                    val label = O0_2.A(com.zoho.translate.R.string.login, composer)
                    val horizontal = u0.e_2.a
                    val bottom = u0.e_2.b
                    // Padding is applied to the Modifier in S using u0.e_2.a and u0.e_2.b, with
                    // 0.0f between them and 10 as the final argument.
                    val padded = androidx.compose.foundation.layout.c_2.q(first as Modifier, horizontal, 0.0f, bottom, 10)
                    composer.Z(-874813489)
                    // composer.f(label) keys the remembered a0_2 block on the label, so a new
                    // string rebuilds it. The Z(-874813489) and p(false) pair encloses only this
                    // slot.
                    val changed = composer.f(label)
                    var remembered: Any? = composer.N()
                    if (changed || remembered === empty) {
                        remembered = a0_2(label, 5)
                        composer.i0(remembered)
                    }
                    val semanticsBlock = remembered as m9.c_2
                    composer.p(false)
                    // The semantics modifier is appended after the padding, so padding comes first
                    // in the chain.
                    val modifier = padded.j(m_2.b(baseModifier, false, semanticsBlock))
                    composer.Z(733328855)
                    val measurePolicy = c0.o_2.f(K0.b_2.R, true, composer, 48)
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    (second as d_2).g(composer, 0)
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
                unit
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    composer.Z(1706937961)
                    // Same shape as case 18 but without padding: S holds the label directly, and
                    // the block is built by a0_2 with kind 6 instead of 5.
                    val label = first as String
                    val changed = composer.f(label)
                    var remembered: Any? = composer.N()
                    if (changed || remembered === empty) {
                        remembered = a0_2(label, 6)
                        composer.i0(remembered)
                    }
                    val semanticsBlock = remembered as m9.c_2
                    composer.p(false)
                    val modifier = m_2.b(baseModifier, false, semanticsBlock)
                    composer.Z(733328855)
                    val measurePolicy = c0.o_2.f(K0.b_2.R, false, composer, 0)
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    (second as d_2).g(composer, 0)
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
                unit
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The size modifier from c_2.a with u0.T_2.c and u0.T_2.d comes first, then
                    // the PaddingValues in S are applied through a_2.j.
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.a(baseModifier, u0.T_2.c, u0.T_2.d),
                        first as PaddingValues
                    )
                    val arrangement = c0.j.e
                    val verticalAlignment = K0.b_2.b0
                    composer.Z(693286680)
                    // m0_2.b builds the policy from arrangement c0.j.e and vertical alignment
                    // K0.b_2.b0 with flags 54, in place of the c0.o_2.f box policy used by the
                    // other layout cases.
                    val rowPolicy = m0_2.b(arrangement, verticalAlignment, composer, 54)
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(rowPolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    // The content in T receives c0.p0.a as its scope, with flags 6.
                    val rowScope = c0.p0.a
                    (second as m9.f_2).e(rowScope, composer, 6)
                    // q_2.w with false, true, false, false ends the block; case 16 makes the same
                    // sequence as four separate p calls.
                    q_2.w(composer, false, true, false, false)
                }
                unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // g2_2.a receives the j style of the Typography in S and the d_2 content in T.
                    g2_2.a((first as Typography).j, second as d_2, composer, 0)
                }
                unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val semantics = m_2.b(baseModifier, false, u0.X_2.U)
                    c0.y0_2.a
                    // W.c_2 with kind 4 wraps the v0_2 in S. On API level 33 and above, a
                    // K0.a_2.b(baseModifier, Q_2(3, 3)) modifier is appended; below that,
                    // baseModifier is appended instead.
                    val modifier = K0.a_2.b(semantics, W.c_2(4, first as v0_2))
                        .j(if (Build.VERSION.SDK_INT >= 33) K0.a_2.b(baseModifier, Q_2(3, 3)) else baseModifier)
                    composer.Z(733328855)
                    val measurePolicy = c0.o_2.f(K0.b_2.R, false, composer, 0)
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    ((second as MutableState).value as e_2).g(composer, 0)
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
                unit
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // W.c_2 with kind 10 wraps the j0_2 in S. The box content is k_2.b.e, called
                    // with the TooltipScope in T and flags 6.
                    val modifier = K0.a_2.b(baseModifier, W.c_2(10, first as j0_2))
                    composer.Z(733328855)
                    val measurePolicy = c0.o_2.f(K0.b_2.R, false, composer, 0)
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    k_2.b.e(second as TooltipScope, composer, 6)
                    q_2.w(composer, false, true, false, false)
                }
                unit
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    composer.Z(-1995831905)
                    var remembered: Any? = composer.N()
                    // Unlike the other remembered values here, this one checks only for the empty
                    // sentinel. The z0_2 callback is therefore built once and kept, even if S
                    // later holds a different MutableState.
                    if (remembered === empty) {
                        remembered = z0_2(first as MutableState, 6)
                        composer.i0(remembered)
                    }
                    val callback = remembered as m9.c_2
                    composer.p(false)
                    // The callback goes through layout.a_2.d on baseModifier, whereas case 1 and
                    // the default case use layout.a_2.e.
                    val modifier = androidx.compose.ui.layout.a_2.d(baseModifier, callback)
                    composer.Z(733328855)
                    val measurePolicy = c0.o_2.f(K0.b_2.R, false, composer, 0)
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    (second as d_2).g(composer, 0)
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
                unit
            }
            else -> {
                // Handles every R not listed above, with the same steps as case 1 but v0 types: a
                // semantics modifier, a position callback remembered per v0.h_2 state, a J4_2
                // value, and content invoked inside a node.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val semantics = m_2.b(baseModifier, false, v0.e_2.T)
                    composer.Z(-2041182010)
                    val state = first as v0.h_2
                    val changed = composer.h(state)
                    var remembered: Any? = composer.N()
                    if (changed || remembered === empty) {
                        remembered = v0.d_2(state, 1)
                        composer.i0(remembered)
                    }
                    val positionCallback = remembered as m9.c_2
                    composer.p(false)
                    // J4_2.a receives 1.0 when state.k0 holds true and 0.0 otherwise.
                    val modifier = J4_2.a(
                        androidx.compose.ui.layout.a_2.e(semantics, positionCallback),
                        if (state.k0.value as Boolean) 1.0f else 0.0f
                    )
                    // The content is built with F0.e_2.b and J1.d_2 kind 5 from the MutableState
                    // in T, while case 1 uses F0.e_2.c and kind 2.
                    val content = F0.e_2.b(composer, 1824588059, J1.d_2(second as MutableState, 5))
                    composer.Z(437877758)
                    // The measure policy v0.g_2.a is fixed and does not depend on either payload.
                    val measurePolicy = v0.g_2.a
                    composer.Z(-1323940314)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val constructor = j.b
                    val skippable = Z_2.j(modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.a0(measurePolicy, j.g, composer)
                    x0.d_2.a0(locals, j.f, composer)
                    val setCompoundKey = j.j
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        f_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    q_2.q(0, skippable, x0.x0_2(composer), composer, 2058660585)
                    content.g(composer, 6)
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
                unit
            }
        }
    }

    /**
     * General constructor: kind becomes R without any check, so any value outside 0 to 24 reaches
     * the else branch. Case 6 uses it to build its nested case 5 instance.
     */
    constructor(first: Any?, kind: Int, second: Any?) : super(2) {
        R = kind
        S = first
        T = second
    }
}
