package app.graphics

import androidx.compose.ui.graphics.Color

/** Builds the platform colour filter of a tint (API 29+: a BlendModeColorFilter). */
object ColorFilterFactory {
    fun create(color: Long, blendMode: Int): android.graphics.ColorFilter =
        app.compose.bridge.nativeBlendModeColorFilter(Color(color.toULong()), blendMode)
}
