@file:JvmName("SizeBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the size modifiers that take Dp (mangled JVM names). A trailing mask is the
 * default-argument mask of the Kotlin function: bit n set = the n-th Dp argument takes its default.
 */

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(dpOr(min, mask, 0, Dp.Unspecified), dpOr(max, mask, 1, Dp.Unspecified))

fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(dpOr(min, mask, 0, Dp.Unspecified), dpOr(max, mask, 1, Dp.Unspecified))

/** sizeIn-qDBjuR0$default as R8 left it: minWidth, minHeight, maxWidth and the mask (maxHeight always at its default). */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
    modifier.sizeIn(dpOr(minWidth, mask, 0, Dp.Unspecified), dpOr(minHeight, mask, 1, Dp.Unspecified), dpOr(maxWidth, mask, 2, Dp.Unspecified), Dp.Unspecified)

internal fun dpOr(value: Float, mask: Int, bit: Int, default: Dp): Dp =
    if (mask and (1 shl bit) != 0) default else value.dp
