/*
 * Compares values as TextUnit by their raw numeric value in ascending order, ignoring the unit; an
 * element that is not a TextUnit throws ClassCastException.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.ui.unit.TextUnit
import java.util.Comparator

class SuggestedFontSizesStatusSortedBy1<T> : Comparator<T> {
    override fun compare(o: T , o1: T) : Int {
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
