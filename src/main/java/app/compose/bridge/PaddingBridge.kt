@file:JvmName("PaddingBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of padding/offset/PaddingValues with Dp arguments (mangled JVM names). A trailing
 * mask is the default-argument mask of the Kotlin function: bit n set = the n-th Dp argument is 0.dp.
 */

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(dpOr(horizontal, mask, 0, 0.dp), dpOr(vertical, mask, 1, 0.dp))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(dpOr(start, mask, 0, 0.dp), dpOr(top, mask, 1, 0.dp), dpOr(end, mask, 2, 0.dp),
        dpOr(bottom, mask, 3, 0.dp))

fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

fun PaddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(dpOr(horizontal, mask, 0, 0.dp), dpOr(vertical, mask, 1, 0.dp))

/** PaddingValues.calculateBottomPadding-D9Ej5fM as its dp value. */
@JvmName("bottom")
fun bottom(values: PaddingValues): Float = values.calculateBottomPadding().value
