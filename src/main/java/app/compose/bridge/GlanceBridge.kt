@file:JvmName("GlanceBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/*
 * Java-callable forms of the Glance members that take value classes (Dp, Color, TextAlign: mangled
 * JVM names, private box constructors). A trailing mask is the Kotlin default-argument mask.
 */

/** ColorProvider(Color): a fixed colour (FixedColorProvider's constructor is internal). */
@JvmName("colorProvider") fun colorProvider(color: Color): ColorProvider = ColorProvider(color)

/** A glance TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Start, 5 End: the library's own values). */
@JvmName("textAlign") fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Start
    else -> TextAlign.End
}

/** TextStyle(color, fontSize, textAlign = ...) with the other arguments at their defaults. */
@JvmName("textStyle")
fun textStyle(color: ColorProvider, fontSize: TextUnit?, textAlign: TextAlign?): TextStyle =
    TextStyle(color = color, fontSize = fontSize, textAlign = textAlign)

/** GlanceModifier.padding(all: Dp). */
fun padding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)

/** GlanceModifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) with its default mask. */
fun padding(modifier: GlanceModifier, horizontal: Float, vertical: Float, mask: Int): GlanceModifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp
    )
