package design

import androidx.compose.ui.graphics.Color

/** Colours of the labelled fields, the placeholder bar and the swap-confirm sheet, as packed values. */
object Palette {
    @JvmField val LABEL_COLOR: Long = Color(0xFF5F6368).value.toLong()
    @JvmField val FIELD_BACKGROUND: Long = Color(0xFFF8F9FA).value.toLong()
    @JvmField val FIELD_BORDER: Long = Color(0xFFDADCE0).value.toLong()
    @JvmField val PLACEHOLDER_COLOR: Long = Color(0xFFE8EAED).value.toLong()
    @JvmField val SHEET_BACKGROUND: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val SCRIM_COLOR: Long = Color(0x52000000).value.toLong()
}
