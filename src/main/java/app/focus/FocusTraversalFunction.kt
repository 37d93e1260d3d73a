/*
 * A single Function1 used as the per-node callback during tree traversals, with the integer flag
 * choosing its behaviour and a shared Ref.BooleanRef carrying the result between calls. Flag 0
 * skips the subtrees of inactive nodes. Flag 1 records whether any visited scrollable container is
 * enabled. Flag 2 cancels the traversal at the first focused node. Any other flag clears the ref
 * whenever a node's text is non-empty.
 */
package app.focus

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.layout.TraversalOwner
import app.state.FocusState
import app.sync.SyncResult
import kotlin.jvm.internal.Ref

// One function class serving several traversals; flag selects which one.
internal class FocusTraversalFunction : Function1<Any?, Any?> {
    private val intercepted: Ref.BooleanRef
    private val flag:Int

    /**
     * The owner and node arguments are not stored; this constructor always selects flag 0.
     */
    constructor(owner: TraversalOwner, node: NonFatalStatsUpdateStatement, state: Ref.BooleanRef) : this(state, 0)
    constructor(state: Ref.BooleanRef, flag:Int) {
        this.intercepted = state
        this.flag = flag
    }

    override operator fun invoke(node: Any?): Any {

        when {
            flag == 0 -> {
                val focusTargetNode = node as NonFatalStatsUpdateStatement
                return if (!focusTargetNode.isActive) {
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val isParentFocused = intercepted.element
                    intercepted.element = isParentFocused
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            flag == 1 -> {
                val scrollable = node as ScrollableContainerNode
                var isParentScrollable = intercepted.element

                if (!isParentScrollable) {
                    isParentScrollable = scrollable.enabled
                }
                intercepted.element = isParentScrollable
                // Once the ref is true this returns false: a disabled container returns true while
                // the ref stays false, and after an enabled one sets it, every later call returns
                // false.
                return !isParentScrollable
            }
            flag == 2 -> {
                val focusState = node as FocusState
                return if (focusState.isFocused) {
                    // Clearing the ref before cancelling lets the caller read false once a focused
                    // node has been found.
                    intercepted.element = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            else -> {
                val isAnyChildFocusable = (node as SyncResult).textState.value.annotatedString.text.isNotEmpty()
                if (isAnyChildFocusable) {
                    intercepted.element = false
                }

                return Unit
            }
        }
    }

}
