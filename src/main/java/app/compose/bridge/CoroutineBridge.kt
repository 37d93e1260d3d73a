@file:JvmName("CoroutineBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** LayoutCoordinates.localToRoot on a packed Offset, returning the packed root position. */
fun localToRoot(coordinates: LayoutCoordinates, packedOffset: Long): Long {
    val local = Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))
    val root = coordinates.localToRoot(local)
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Density.toSp of a pixel count, as a boxed TextUnit. */
fun toSpBoxed(density: Density, px: Int): Any = with(density) { px.toSp() }

/**
 * kotlinx.coroutines.runBlocking for Java callers: the library declares InterruptedException,
 * which Java code running it from a constructor or a plain method cannot declare in turn.
 */
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.runBlocking(context, block)
