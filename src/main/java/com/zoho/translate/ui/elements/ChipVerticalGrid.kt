/*
 * Lays out chips left to right in rows, and when one more row would exceed the maximum height it
 * ends with a view showing how many items were left out. Each child is measured in order with zero
 * minimum sizes and stored with its offset. A running offset moves right after each chip and
 * returns to x 0 on a new row. The stored pairs then set the layout size and the placement.
 */
package com.zoho.translate.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@Composable
fun ChipVerticalGrid(
    modifier: Modifier = Modifier,
    verticalSpacing: Dp,
    horizontalSpacing: Dp,
    moreItemsView: @Composable (itemsCount: Int) -> Unit,
    content: @Composable () -> Unit,
) {
    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        val looseConstraints = constraints.copy(
            minWidth = 0,
            minHeight = 0
        )
        var currentOffset = IntOffset.Zero
        val verticalSpacingPx = verticalSpacing.toPx().toInt()
        val horizontalSpacingPx = horizontalSpacing.toPx().toInt()
        // A chip at the start of a row (x 0) never counts as overflowing, so a chip wider than the
        // row is still placed. With maxWidth 300, chips 100 wide and spacing 10, the fourth chip
        // would sit at x 330 and moves to a new row.
        fun didOverflowWidth(placeable: Placeable, offset: IntOffset, constraints: Constraints): Boolean {
            return offset.x > 0 && offset.x + placeable.width > constraints.maxWidth
        }
        val measurables = subcompose("content", content)
        val placeables = mutableListOf<Pair<Placeable, IntOffset>>()

        for (index in measurables.indices) {
            val placeable = measurables[index].measure(looseConstraints)
            if (didOverflowWidth(placeable, currentOffset, looseConstraints)) {
                val newChipTop = currentOffset.y + placeable.height + verticalSpacingPx
                // If there is not space for a new view of size placeable, place the more items view here
                val allSpaceUsed = newChipTop + placeable.height > looseConstraints.maxHeight
                if (allSpaceUsed) {
                    var moreItemsPlaceable: Placeable
                    var chipOverflow: Boolean
                    // Drop already placed chips until the more items view fits on the current row
                    do {
                        // Counts every item not in the list, so each chip removed below raises the
                        // number shown. The count also keys the subcomposition slot.
                        val itemsLeft = measurables.size - placeables.size
                        moreItemsPlaceable = subcompose(itemsLeft) {
                            moreItemsView(itemsLeft)
                        }[0].measure(looseConstraints)
                        chipOverflow = didOverflowWidth(moreItemsPlaceable, currentOffset, looseConstraints)
                        if (chipOverflow) {
                            // The indicator takes the removed chip's offset. Removing a chip at x
                            // 0 ends the loop, since nothing overflows at the start of a row.
                            currentOffset = placeables.removeLast().second
                        }
                    } while (chipOverflow)
                    placeables.add(moreItemsPlaceable to currentOffset)
                    // The remaining items are never measured or placed.
                    break
                } else {
                    currentOffset = currentOffset.copy(y = newChipTop, x = 0)
                }
            }
            placeables.add(placeable to currentOffset)
            currentOffset = currentOffset.copy(
                x = currentOffset.x + placeable.width + horizontalSpacingPx
            )
        }

        // Width is the furthest right edge of any placed item. Height is taken from the bottom of
        // the last item.
        layout(
            width = maxOf(
                constraints.minWidth,
                placeables.maxOfOrNull { (placeable, offset) ->
                    placeable.width + offset.x
                } ?: 0,
            ),
            height = maxOf(
                constraints.minHeight,
                placeables.lastOrNull()?.let { (placeable, offset) ->
                    placeable.height + offset.y
                } ?: 0,
            )
        ) {
            placeables.forEach { (placeable, offset) ->
                placeable.place(offset.x, offset.y)
            }
        }
    }
}
