/*
 * Packs a dozen small actions into one zero-argument function object: the constructor stores three
 * untyped values plus an integer kind, and invoke casts those values to the types the selected
 * branch expects before acting on them. The primary constructor takes any kind, and the secondary
 * constructor always builds kind 4. Most branches return Unit. Kind 3 returns the component it
 * builds, kind 4 returns a Rect or null, and kind 9 returns true. Kind 11 and the fallback branch
 * both hand a callback task to an Executor, but they read the executor from different fields.
 */
package ui.layout

import A.V_2
import I0.C_2
import L1.g_2
import L1.n_2
import L1.t_2
import L1.x_2
import R0.K_2
import U.A_2
import U.H_2
import a0.j1_2
import android.util.Log
import android.view.View
import e0.z_2
import h1.I_2
import j1.E_2
import j1.G_2
import j1.J_2
import j1.L_2
import j1.b0_2
import k1.Y_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState
import u0.T1_2
import u0.g1
import x0.B_2
import app.translate.ui7.q0
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Rect

/**
 * Function without arguments whose action is selected by [kind]; the other fields hold the
 * values that the selected action works on.
 */
class DispatchLambda(
    @JvmField val capturedVariable: Any?,
    @JvmField val paramB: Any?,
    @JvmField val paramC: Any?,
    @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind to 4, so the arguments land where the bring-into-view branch reads them:
     * responder in capturedVariable, node in paramB and the rect provider in paramC.
     */
    constructor(responder: f0.i, node: b0_2, rectProvider: Function0<Rect?>) : this(responder, node, rectProvider, 4)

    /**
     * Chooses the branch by kind alone. Any kind outside 0 to 11 runs the final else branch. If
     * the stored values do not match the types a branch casts them to, invoke throws
     * ClassCastException at that cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                var i = 0
                val nodes = capturedVariable as List<*>
                val size = nodes.size
                // The do-while is guarded by this size check, so an empty list does nothing
                // instead of reading index 0.
                if (size > 0) {
                    do {
                        val rawMeasurable = nodes[i] as I_2
                        val rawData = rawMeasurable.i()
                        // An element whose i() is not an n_2 is skipped for the g_2 work. It still
                        // contributes one entry to paramC's W, and that entry is null.
                        val layoutData = rawData as? n_2
                        if (layoutData != null) {
                            val childSize = layoutData.R.a
                            val evaluatedConstraints = g_2(childSize)

                            // S must run on the new g_2 before its b list is read, so that blocks
                            // S adds are included in the loop that applies them to paramB.
                            layoutData.S.invoke(evaluatedConstraints)
                            val modifierList = paramB as x_2
                            val chain = evaluatedConstraints.b as ArrayList<(x_2) -> Unit>

                            for (block in chain) {
                                block.invoke(modifierList)
                            }
                        }
                        (paramC as t_2).W.add(layoutData)
                        i++
                    } while (i < size)
                }
                return Unit
            }
            1 -> {
                val parent = paramB as Y.p_2
                val node = paramC as G_2
                val info = parent.h0.r(node.R.c(), node.layoutDirection, node)
                (capturedVariable as Ref.ObjectRef<K_2>).element = info
                return Unit
            }
            2 -> {
                val manager = capturedVariable as a0.l_2
                val redrawing = manager.i0
                // Takes entries from the end of the vector. It stops at the first entry whose a()
                // gives a non-null value that M0 rejects against m0. Every entry it passes is
                // removed and its b is completed with Unit.
                while (redrawing.a.m()) {
                    val vector = redrawing.a
                    if (vector.l()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = vector.T - 1
                    val match = (vector.R[lastIndex] as a0.i).a.invoke()
                    if (match != null && !manager.M0(match, manager.m0)) break
                    (vector.o(vector.T - 1) as a0.i).b.j(Unit)
                }
                // The l0 flag is cleared only once L0 yields a value that M0 accepts, so otherwise
                // it stays set for a later run.
                if (manager.l0) {
                    val match = manager.L0()
                    if (match != null && manager.M0(match, manager.m0)) {
                        manager.l0 = false
                    }
                }
                // Stores the value K0 computes for this manager and paramC into paramB.e.
                val scheduleUntil = a0.l_2.K0(manager, paramC as a0.e_2)
                (paramB as j1_2).e = scheduleUntil
                return Unit
            }
            3 -> {
                val painterNode = capturedVariable as B_2
                val drawNode = painterNode.value as LazyListScope
                val scope = paramB as LazyListState
                val stateObserver = scope.d.e as z_2
                val innerState = stateObserver.value as IntRange
                val measurePolicy = C_2()
                val content = drawNode.a
                val startIndex = innerState.first
                // Example: a range of 3..10 over content with R = 8 clamps the end to 7, giving an
                // array of 5 slots with R = 3. A range of 5..10 with R = 4 clamps the end to 3,
                // which is below the start, so the empty branch uses H_2.a and a zero-length
                // array.
                if (startIndex < 0) {
                    throw IllegalStateException("negative nearestRange.first")
                }
                val adjustedEnd = innerState.last.coerceAtMost(content.R - 1)
                if (adjustedEnd < startIndex) {
                    val enumEntry2 = H_2.a
                    measurePolicy.S = enumEntry2
                    measurePolicy.T = arrayOfNulls<Any?>(0)
                    measurePolicy.R = 0
                } else {
                    val size = (adjustedEnd - startIndex) + 1
                    measurePolicy.T = arrayOfNulls<Any?>(size)
                    measurePolicy.R = startIndex

                    val indexMap = A_2(size)
                    val collector = W.h_2(startIndex, adjustedEnd, indexMap, measurePolicy)

                    content.e(startIndex)
                    content.e(adjustedEnd)

                    if (adjustedEnd < startIndex) {
                        val message = "toIndex (" + adjustedEnd + ") should be not smaller than fromIndex (" + startIndex + ")"
                        throw IllegalArgumentException(message)
                    }
                    val intervals = content.S as z0.d_2
                    // Starts at the interval index that q0.a gives for startIndex. Each pass feeds
                    // one interval to the collector and advances by that interval's length b,
                    // ending once the running start passes adjustedEnd. For example, intervals of
                    // lengths 4 and 4 starting at 0, with the range 3..7, are both visited, and
                    // the loop stops at 8.
                    var intervalIndex = q0.a(startIndex, intervals)
                    var intervalStart = (intervals.R[intervalIndex] as e0.h_2).a
                    while (intervalStart <= adjustedEnd) {
                        val interval = intervals.R[intervalIndex] as e0.h_2
                        collector.invoke(interval)
                        intervalStart += interval.b
                        intervalIndex++
                    }
                    measurePolicy.S = indexMap
                }
                val node = paramC as LazyItemScope
                // The built measurePolicy is passed on together with the list state, the content
                // and the item scope, and the resulting component becomes invoke's return value.
                val drawComponent = d0.g_2(scope, drawNode, node, measurePolicy)
                return drawComponent
            }
            4 -> {
                val node = paramB as b0_2
                val responder = capturedVariable as f0.i
                val rect = f0.i.K0(responder, node, paramC as Function0<Rect?>)
                var adjusted: Rect? = null
                if (rect != null) {
                    val contentInView = responder.e0
                    // Reaching this check requires that K0 returned a rect. If m0 still compares
                    // equal to 0L, the branch throws rather than adjust the rect. When K0 returns
                    // null, invoke returns null.
                    if (F1.j.a(contentInView.m0, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    adjusted = rect.k(contentInView.O0(rect, contentInView.m0) xor 0x8000000080000000UL.toLong())
                }
                return adjusted
            }
            5 -> {
                val value = (paramB as s1.d_2).a as s1.l_2
                val handler = paramC as Y_2
                if (value is s1.k_2) {
                    try {
                        // An IllegalArgumentException from the handler is dropped, so this branch
                        // still returns Unit. Values of any other type are ignored.
                        handler.a(value.a)
                    } catch (e: IllegalArgumentException) {
                    }
                } else if (value is s1.j) {
                }
                return Unit
            }
            6 -> {
                val delegate = capturedVariable as J_2
                val nodeCopy = delegate.o0
                // First pass over the children: the current Y moves into X and Y is set to
                // Int.MAX_VALUE, and a Z of 2 becomes 3. The !! on s throws if any child lacks
                // that state.
                nodeCopy.j = 0
                val measureObserver = nodeCopy.a.v()
                val totalSize = measureObserver.T
                if (totalSize > 0) {
                    val sharedMeasureVector = measureObserver.R
                    for (j in 0 until totalSize) {
                        val childMeasureState = (sharedMeasureVector[j] as E_2).o0.s!!
                        childMeasureState.X = childMeasureState.Y
                        childMeasureState.Y = Int.MAX_VALUE
                        if (childMeasureState.Z == 2) {
                            childMeasureState.Z = 3
                        }
                    }
                }
                val allNodes = delegate.o0
                val allNodesObserver = allNodes.a.v()
                val newSize = allNodesObserver.T
                if (newSize > 0) {
                    val sharedAllNodesVector = allNodesObserver.R
                    for (j in 0 until newSize) {
                        val loopMeasureState = (sharedAllNodesVector[j] as E_2).o0.s!!
                        // Each child's h0.d is cleared here and copied into h0.e at the end, so e
                        // ends true only for children whose d was set again in between.
                        loopMeasureState.h0.d = false
                    }
                }
                val lookahead = delegate.l().B0
                val parentDelegate = paramC as L_2
                // Children take the lookahead's Y only for the duration of the C0().e() call, and
                // are reset to false afterwards if B0 is still non-null.
                if (lookahead != null) {
                    val placingForAlignment = lookahead.Y
                    val children = parentDelegate.a.n()
                    for (j in 0 until children.size) {
                        val childLookahead = ((children[j] as E_2).n0.d as b0_2).R0()
                        if (childLookahead != null) {
                            childLookahead.Y = placingForAlignment
                        }
                    }
                }
                (paramB as j1.s_2).C0().e()
                if (delegate.l().B0 != null) {
                    val children = parentDelegate.a.n()
                    for (j in 0 until children.size) {
                        val childLookahead = ((children[j] as E_2).n0.d as b0_2).R0()
                        if (childLookahead != null) {
                            childLookahead.Y = false
                        }
                    }
                }
                val layoutNode = allNodes.a
                val painterVectorObserver = layoutNode.v()
                val painterArraySize = painterVectorObserver.T
                if (painterArraySize > 0) {
                    val painterArray = painterVectorObserver.R
                    for (j in 0 until painterArraySize) {
                        val painterState = (painterArray[j] as E_2).o0.s!!
                        val previousIndex = painterState.X
                        val currentIndex = painterState.Y
                        // Example: a child whose Y was 2 now has X = 2 and Y = Int.MAX_VALUE. If
                        // nothing assigned Y during the call, the values differ and t0() runs. A
                        // child whose old Y was already Int.MAX_VALUE has X equal to Y and is
                        // skipped.
                        if (previousIndex != currentIndex && currentIndex == Int.MAX_VALUE) {
                            painterState.t0()
                        }
                    }
                }
                val beforeResizeObserver = layoutNode.v()
                val capacity = beforeResizeObserver.T
                if (capacity > 0) {
                    val backingArray = beforeResizeObserver.R
                    for (j in 0 until capacity) {
                        val measureHandler = (backingArray[j] as E_2).o0.s!!.h0
                        measureHandler.e = measureHandler.d
                    }
                }
                return Unit
            }
            7 -> {
                val coordinates = paramB as R0.t_2
                val layer = paramC as U0.c_2
                (capturedVariable as b0_2).N0(coordinates, layer)
                return Unit
            }
            8 -> {
                val view = (capturedVariable as k1.a_2) as View
                // Undoes two registrations on the same view: the attach-state listener in paramB,
                // and paramC in the collection that Z6.k_2.a returns for the view.
                view.removeOnAttachStateChangeListener(paramB as f6.m_2)
                val k = paramC as V_2
                val listener = Z6.k_2.a(view)
                listener.a.remove(k)
                return Unit
            }
            9 -> {
                val state = capturedVariable as SheetState
                val expanded = state.c.c as Function1<T1_2, Boolean>
                // The function stored in the state decides whether moving to Expanded is allowed.
                // Only then is g1 launched in paramB's scope, and the branch returns true either
                // way.
                val isExpanded = expanded.invoke(T1_2.Expanded)
                if (isExpanded) {
                    val launcher = g1(paramC as SheetState, null)
                    (paramB as CoroutineScope).launch(block = launcher as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            10 -> {
                val editTextState = capturedVariable as v0.h_2
                val listener = paramC as F1.k_2
                editTextState.h(paramB as Function0<Unit>, listener)
                return Unit
            }
            11 -> {
                val e = capturedVariable as Exception
                val tag = "PlayServicesImpl"
                val message = "During clear credential sign out failed with $e"
                // The warning includes the exception's text. The failure callback then runs
                // through V3.f_2 with code 17 on the executor in paramB, not on the calling
                // thread.
                Log.w(tag, message)
                val failureCallback = paramC as r2.c_2
                val task = V3.f_2(failureCallback, 17, e)
                val executor = paramB as Executor
                executor.execute(task)
                return Unit
            }
            else -> {
                // In this branch the executor comes from capturedVariable and the callback from
                // paramB, the reverse of kind 11. paramC is passed to V3.f_2 with code 18.
                val handleFailure = paramB as r2.c_2
                val runnable = V3.f_2(handleFailure, 18, paramC)
                val launcher = capturedVariable as Executor
                launcher.execute(runnable)
                return Unit
            }
        }
    }
}
