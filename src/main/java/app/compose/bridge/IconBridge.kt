@file:JvmName("IconBridge")

package app.compose.bridge

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Java-callable forms of material3 Icon (mangled JVM name `Icon-ww6aTOc`), same parameters and defaults. */
@Composable
@JvmName("Icon")
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/** Java-callable form of material (M2) Icon(painter, ...) (mangled JVM name `Icon-ww6aTOc`), same parameters and defaults. */
@Composable
@JvmName("IconM2")
fun IconM2(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material.LocalContentColor.current
        .copy(alpha = androidx.compose.material.LocalContentAlpha.current),
) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

/**
 * Java-callable form of material (M2) Icon(imageVector, ...) (mangled JVM name `Icon-ww6aTOc`). The compiled
 * callers pass every argument and R8 kept no default mask there, so this form has no defaults.
 */
@Composable
@JvmName("IconM2")
fun IconM2(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
    androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

/** IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), colours packed (the constructor takes Color). */
fun iconButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): androidx.compose.material3.IconButtonColors =
    androidx.compose.material3.IconButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

/** colors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) (copy-jRlVdoo is mangled), colours packed. */
fun copy(colors: androidx.compose.material3.IconButtonColors, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): androidx.compose.material3.IconButtonColors =
    colors.copy(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))
