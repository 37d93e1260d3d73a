package com.zoho.translate.widgets.theme

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The sizes the quick-actions widget lays itself out for (Glance responsive mode). A single button
 * needs 48dp plus its padding; a row holds the three action buttons side by side; the boxes add the
 * language-pair header above the row.
 */
enum class WidgetSizeChart(val dpSize: DpSize) {
    SMALL_BOX(DpSize(80.dp, 80.dp)),
    ROW(DpSize(220.dp, 80.dp)),
    LARGE_ROW(DpSize(300.dp, 80.dp)),
    BIG_BOX(DpSize(220.dp, 140.dp)),
    VERY_BIG_BOX(DpSize(300.dp, 180.dp))
}
