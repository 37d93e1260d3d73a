@file:JvmName("CardBridge")

package app.compose.bridge

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** CardDefaults.cardColors(containerColor) (mangled JVM name; R8 kept only the container colour). */
@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

/**
 * material (M2) Card-F-jzlyU as the result-actions bar calls it: the modifier (null: the default) and the
 * elevation given, shape, colours and border at their defaults.
 */
@Composable
@JvmName("cardM2")
fun cardM2(modifier: Modifier?, elevation: Float, content: Any) {
    androidx.compose.material.Card(modifier = modifier ?: Modifier, elevation = elevation.dp, content = composableSlot(content))
}

@Suppress("UNCHECKED_CAST")
private fun composableSlot(block: Any): @Composable () -> Unit = block as @Composable () -> Unit
