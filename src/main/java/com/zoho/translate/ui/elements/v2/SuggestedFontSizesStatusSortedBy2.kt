/*
 * Ascending comparator over TextUnit numbers alone, so 12.sp and 12.em compare equal; passing
 * anything other than a TextUnit fails the cast.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.ui.unit.TextUnit
import java.util.Comparator

class SuggestedFontSizesStatusSortedBy2<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return kotlin.comparisons.compareValues(
            o.let {
                (it as TextUnit).value
            },
            o1.let {
                (it as TextUnit).value
            }
        )
    }
}
