/*
 * Holds a coroutine context as an immutable left-leaning chain: left is the rest of the context,
 * element the newest entry, and the chain ends in a lone Element. fold visits elements from the
 * far left end up to this node. plus folds the argument's elements onto this context through
 * ContextFolds.plusFolder. get and minusKey search from the newest node leftward. equals compares
 * element counts first, then looks up each of this context's elements in the other.
 */
package coroutines.context

import java.io.Serializable

class CombinedContext(
    val left: CoroutineContext,
    val element: Element
) : CoroutineContext, Serializable {

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context !== EmptyCoroutineContext) {
            // Adding EmptyCoroutineContext returns this same instance without folding.
            context.fold(this, ContextFolds.plusFolder) as CoroutineContext
        } else {
            this
        }
    }

    override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R {
        // Left is folded first, so for a chain of A then B this runs op(op(initial, A), B).
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is CombinedContext)) {
            return false
        }
        var other2 = other as CombinedContext
        // Counting starts at 2 because the innermost CombinedContext holds two elements, its own
        // element and a non-combined left; each further level adds one.
        var count = 2
        while (true) {
            val next = other2.left as? CombinedContext ?: break
            other2 = next
            count++
        }
        var count2 = 2
        var cur: CombinedContext = this
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            count2++
        }
        // Contexts of different size can't be equal.
        if (count != count2) {
            return false
        }
        var cur2 = this
        while (true) {
            // Each element is matched by key, not by position, so equal contexts built in
            // different orders still compare equal.
            if (other.get(cur2.element.key) != cur2.element) {
                return false
            }
            val next2 = cur2.left
            if (next2 !is CombinedContext) {
                val lastElement = next2 as Element
                return other.get(lastElement.key) == lastElement
            }
            cur2 = next2
        }
    }

    override fun hashCode(): Int {
        // Expands to the sum of every element's hash, which does not depend on order, in line with
        // equals.
        return left.hashCode() + this.element.hashCode()
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves just left. An unchanged left chain reuses
        // this node, and a left that becomes empty leaves the lone element instead of a node with
        // an empty left.
        if (this.element.get(key) != null) {
            return left
        }
        val newLeft = left.minusKey(key)
        return if (newLeft === left) {
            this
        } else if (newLeft === EmptyCoroutineContext) {
            this.element
        } else {
            CombinedContext(newLeft, this.element)
        }
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this as CombinedContext
        while (true) {
            // Checks the newest element first; the final non-combined left answers the last
            // lookup, possibly with null.
            val result = cur.element.get(key)
            if (result != null) {
                return result
            }
            val next = cur.left
            if (next !is CombinedContext) {
                return next.get(key)
            }
            cur = next
        }
    }

    override fun toString(): String {
        // Folds from an empty string with ContextFolds.stringFolder and wraps the result in square
        // brackets.
        return "[" + (fold("", ContextFolds.stringFolder) as String) + "]"
    }


}
