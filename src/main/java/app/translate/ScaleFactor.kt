package app.translate

/**
 * Ratio between the shown image and the image the text was recognised in, per axis: a box at x in
 * recognition pixels stands at x * scaleX in the view.
 */
data class ScaleFactor(val scaleX: Float, val scaleY: Float)
