/*
 * Prepares a Glance emittable tree before it is turned into remote views. wrapRootChildren leaves
 * the root, or each size box when the root holds only size boxes, with exactly one child, then
 * calls resolveModifiers, which turns wrapping sizes into filling ones bottom-up, and mapChildren,
 * which swaps each node for its NodeTransform.normalize result top-down. collectLambdaActions is a
 * separate, read-only walk that groups the lambda actions of descendants by key.
 */
package app.layout.measure

import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionModifier
import androidx.glance.action.LambdaAction
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.RemoteViewsRoot
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.layout.fillMaxWidth
import androidx.glance.unit.Dimension

object EmittableTreeProcessor {
    fun wrapRootChildren(root: RemoteViewsRoot) {
        val children = root.children
        // A root made only of size boxes gets the content of each box wrapped instead of the root itself
        if (children.isEmpty() || !children.all { it is EmittableSizeBox }) {
            // Any count but one is wrapped: three children become one box holding all three, and
            // an empty root gets one empty box; a single child is left as it is.
            if (children.size != 1) {
                val wrapper = EmittableBox()
                // children and root.children are the same list, so the wrapper must copy the
                // elements before the clear below; the reverse order would leave it empty.
                wrapper.children.addAll(children)
                root.children.apply {
                    clear()
                    add(wrapper)
                }
            }
        } else {
            children.forEach { it ->
                val children = (it as EmittableSizeBox).children
                if (children.size != 1) {
                    val containerNode = EmittableBox()
                    containerNode.children.addAll(children)
                    children.apply {
                        clear()
                        add(containerNode)
                    }
                }
            }
        }
        resolveModifiers(root)
        mapChildren(root)
    }

    /**
     * Recurses first, so children are already promoted when their parent is checked: a fill-height
     * grandchild makes its wrapping child fill, which in turn makes this container fill.
     */
    fun resolveModifiers(container: EmittableWithChildren) {
        container.children.forEach {
            if (it is EmittableWithChildren) {
                resolveModifiers(it)
            }
        }
        val parentContext = container.modifier

        // A wrapping height becomes a filling one when any child fills its height
        val modifierTag =
            parentContext.foldIn<HeightModifier?>(null) { acc, element ->
                if (element is HeightModifier) element else acc
            }
        // The fold above keeps the last HeightModifier, since later ones override earlier ones;
        // with none at all the height counts as Wrap.
        val modifierResolved = modifierTag?.height ?: Dimension.Wrap
        val children = container.children
        // Only a Fill child promotes; any other child dimension leaves a wrapping parent wrapping,
        // and a parent with an explicit non-Wrap height is never changed.
        if (modifierResolved is Dimension.Wrap) {
            val hasModifiers =
                children.isNotEmpty() && children.any {
                    it.modifier.foldIn<HeightModifier?>(null) { acc, element ->
                        if (element is HeightModifier) element else acc
                    }?.height is Dimension.Fill
                }

            if (hasModifiers) {
                // Appended after the existing modifiers so it becomes the last HeightModifier and
                // wins the same last-one lookup.
                container.modifier = parentContext.then(HeightModifier(Dimension.Fill))
            }
        }

        // The same for the width
        val alignmentTag =
            parentContext.foldIn<WidthModifier?>(null) { acc, element ->
                if (element is WidthModifier) element else acc
            }
        val alignmentResolved = alignmentTag?.width ?: Dimension.Wrap
        if (alignmentResolved is Dimension.Wrap) {
            val hasAlignments =
                children.isNotEmpty() && children.any {
                    it.modifier.foldIn<WidthModifier?>(null) { acc, element ->
                        if (element is WidthModifier) element else acc
                    }?.width is Dimension.Fill
                }

            if (hasAlignments) {
                // Builds on container.modifier rather than parentContext so a height promoted
                // above is kept.
                container.modifier = container.modifier.fillMaxWidth()
            }
        }
    }

    /**
     * Each child is replaced in place by index before recursing, so the recursion walks the
     * normalized node's children, not the original's.
     */
    fun mapChildren(container: EmittableWithChildren) {
        container.children.forEachIndexed { idx, child ->
            val transformed = NodeTransform.normalize(child)
            container.children[idx] = transformed
            if (transformed is EmittableWithChildren) {
                mapChildren(transformed)
            }
        }
    }

    // Gathers the lambda actions of the nested containers, grouped by key
    fun collectLambdaActions(container: EmittableWithChildren): LinkedHashMap<String, MutableList<LambdaAction>> {
        // A LinkedHashMap keeps keys in first-seen order, and a child's own action is listed
        // before those of its descendants; only children are read, never the container's own
        // modifier.
        val actions = LinkedHashMap<String, MutableList<LambdaAction>>()
        container.children.forEach { child ->
            val modifier = child.modifier
            val (actionModifier, remaining) =
                if (modifier.any { it is ActionModifier }) {
                    // The fold keeps the last ActionModifier in the chain and rebuilds the rest of
                    // the modifiers without it.
                    modifier.foldIn(Pair<ActionModifier?, GlanceModifier>(null, GlanceModifier)) { acc, element ->
                        if (element is ActionModifier) {
                            Pair(element, acc.second)
                        } else {
                            Pair(acc.first, acc.second.then(element))
                        }
                    }
                } else {
                    Pair(null, modifier)
                }
            val action = actionModifier?.action
            val (lambdaAction, otherModifiers) =
                if (action is LambdaAction) Pair(action, remaining) else Pair(null, remaining)
            if (lambdaAction != null) {
                actions.getOrPut(lambdaAction.key) { ArrayList() }.add(lambdaAction)
            }
            if (child is EmittableWithChildren) {
                collectLambdaActions(child).forEach { (key, value) ->
                    actions.getOrPut(key) { ArrayList() }.addAll(value)
                }
            }
        }
        return actions
    }
}
