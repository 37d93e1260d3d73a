package design

/** Sizes (dp) of the labelled fields, the placeholder bar and the swap-confirm sheet. */
object Dimens {
    @JvmField val FIELD_CORNER_RADIUS: Float = 8f
    @JvmField val FIELD_HEIGHT: Float = 48f
    @JvmField val PLACEHOLDER_WIDTH: Float = 120f
    @JvmField val PLACEHOLDER_HEIGHT: Float = 12f
    @JvmField val SHEET_CORNER_RADIUS: Float = 16f
}
