@file:JvmName("RectBridge")

package app.compose.bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.shadow-s4CzXII (mangled JVM name): elevation in dp, colours as packed longs. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

/** Rect(topLeft, bottomRight) (Rect-0a9Yr6o, mangled), the corners as packed Offsets. */
fun rectOf(topLeft: Long, bottomRight: Long): Rect =
    Rect(Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        Offset(Float.fromBits((bottomRight ushr 32).toInt()), Float.fromBits(bottomRight.toInt())))

/** rect.translate(-offset) for a boxed Offset (translate-k-4lQ0M is mangled). */
fun translateBack(rect: Rect, offset: Any?): Rect = rect.translate(-(offset as Offset))

/** ButtonDefaults.buttonColors(containerColor, contentColor) (buttonColors-ro_MJ88 is mangled), colours packed. */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
