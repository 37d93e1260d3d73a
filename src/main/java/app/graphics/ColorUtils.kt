package app.graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Colour helpers of the compiled composables, for Java callers: colours are packed Longs, blend modes Ints. */
object ColorUtils {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /** The ARGB int of a packed colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The PorterDuff mode of a blend mode given by its packed value. */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = app.compose.bridge.toPorterDuffMode(blendMode)
}
