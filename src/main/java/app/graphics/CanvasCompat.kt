package app.graphics

import android.graphics.Canvas

/** Helper that holds a shared [Canvas] instance. */
object CanvasCompat {
    @JvmField
    val sharedCanvas: Canvas = Canvas()

    /**
     * Returns the Android [Canvas] wrapped by [resultHolder].
     */
    @JvmStatic
    fun unwrapCanvas(resultHolder: ResultHolder): Canvas {
        // Throws ClassCastException when the holder is not a CanvasWrapper; callers must pass one.
        val wrapper = resultHolder as CanvasWrapper
        return wrapper.canvas
    }
}
