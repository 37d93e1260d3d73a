package app.compose.bridge

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The lazily built material icons that the compiled code caches (the library keeps each in a private
 * static field of its icon file; the inlined getters read and fill these instead).
 */
object IconCache {
    @JvmField var arrowBack: ImageVector? = null
    @JvmField var check: ImageVector? = null
    @JvmField var cachedStar: ImageVector? = null
    @JvmField var arrowForward: ImageVector? = null
}
