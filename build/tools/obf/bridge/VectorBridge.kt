@file:JvmName("VectorBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the ImageVector building steps that the compiled code inlines from the
 * material icon getters (the Builder constructor and addPath take value classes, so their JVM
 * forms are mangled or synthetic).
 */

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with its default-argument mask (bit 5 tint colour, bit 6 blend mode).
 */
@JvmName("builder")
fun builder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (mask and (1 shl 5) != 0) Color.Unspecified else Color(tintColor.toULong()),
    if (mask and (1 shl 6) != 0) BlendMode.SrcIn else blendModeOf(tintBlendMode),
    autoMirror
)


/** builder.addPath(pathData, fill = fill) with the other parameters at their defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData = pathData, fill = fill)

/** The default path fill type (NonZero) as its packed Int. */
@JvmName("getDefaultFillType") fun defaultFillType(): PathFillType = DefaultFillType
