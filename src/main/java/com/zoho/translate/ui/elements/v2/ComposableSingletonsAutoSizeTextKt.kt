/*
 * Holds ten shared composable lambdas in five pairs. In each pair, the odd-numbered lambda renders
 * one AutoSizeText case that fills its available space with the bodyMedium typography. The next
 * lambda wraps that case in a Surface of a theme color. The Surface lambdas read their text lambda
 * only inside their block, so the reference resolves at composition time. The cases cover a long
 * right-to-left string, a fixed 14.sp size with ellipsis, a one-line limit, a single character
 * with granularity 1F, and a trimmed line height.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * Each val is built once, when the object is first used, so every composition reuses the same
 * lambda instance. The key is the identity handed to composableLambdaInstance, and every lambda
 * here passes tracked = false.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:max-line-length")
object `ComposableSingletons$AutoSizeTextKt` {
    // Start of the Composable lambda definitions
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 257355509,
        tracked = false,
        block = @Composable {
            // CenterStart follows layout direction, so with this right-to-left string the start
            // edge is the right side under an RTL layout and the left side under LTR.
            AutoSizeText(
                text = "هذا للتحقق من بيانات rtl للنص الطويل الذي لا يمكن اختباره في الهاتف بسبب بعض الأخطاء الفنية",
                modifier = Modifier.fillMaxSize(),
                align = Alignment.CenterStart,
                textStyle = MaterialTheme.typography.bodyMedium
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 168813466,
        tracked = false,
        block = @Composable {
            // The primary-colored Surface paints behind lambda_1, so the colored area marks the
            // space the full-size text occupies.
            Surface(
                color = MaterialTheme.colorScheme.primary,
                content = lambda_1
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        key = 104569922,
        tracked = false,
        block = @Composable {
            // This is the only case that passes an explicit fontSize (14.sp) and an overflow mode
            // (Ellipsis). The other cases leave both at AutoSizeText's defaults.
            AutoSizeText(
                text = "This is a bunch of text that will be auto sized",
                modifier = Modifier.fillMaxSize(),
                fontSize = 14.sp,
                align = Alignment.CenterStart,
                overflow = TextOverflow.Ellipsis,
                textStyle = MaterialTheme.typography.bodyMedium
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        key = -88462553,
        tracked = false,
        block = @Composable {
            // Secondary color sets this ellipsis case apart from the primary-colored RTL case.
            Surface(
                color = MaterialTheme.colorScheme.secondary,
                content = lambda_3
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
        key = 2019094859,
        tracked = false,
        block = @Composable {
            // maxLines = 1 restricts the sentence to a single line, and Alignment.Center centers
            // it on both axes rather than at the start edge.
            AutoSizeText(
                text = "This is a bunch of text that will be auto sized",
                modifier = Modifier.fillMaxSize(),
                align = Alignment.Center,
                maxLines = 1,
                textStyle = MaterialTheme.typography.bodyMedium
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
        key = 1198480112,
        tracked = false,
        block = @Composable {
            // Tertiary color backs the single-line case.
            Surface(
                color = MaterialTheme.colorScheme.tertiary,
                content = lambda_5
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(
        key = 2118266451,
        tracked = false,
        block = @Composable {
            // A one-character string, and the only case that sets granularity, here to 1F.
            AutoSizeText(
                text = "m",
                modifier = Modifier.fillMaxSize(),
                align = Alignment.Center,
                textStyle = MaterialTheme.typography.bodyMedium,
                granularity = 1F
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(
        key = -767690824,
        tracked = false,
        block = @Composable {
            // Error color backs the single-character case.
            Surface(
                color = MaterialTheme.colorScheme.error,
                content = lambda_7
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(
        key = -362008737,
        tracked = false,
        block = @Composable {
            // LineHeightStyle with Trim.Both removes the line-height padding above the first line
            // and below the last. Alignment.Center places the glyph centrally within that height,
            // so the descender of "y" is positioned against the trimmed box rather than the full
            // line height.
            AutoSizeText(
                text = "y",
                modifier = Modifier.fillMaxSize(),
                align = Alignment.Center,
                textStyle = MaterialTheme.typography.bodyMedium.copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both
                    )
                )
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(
        key = 1047001284,
        tracked = false,
        block = @Composable {
            // Uses the same error color as lambda_8, so the "m" and "y" cases sit on matching
            // backgrounds.
            Surface(
                color = MaterialTheme.colorScheme.error,
                content = lambda_9
            )
        }
    ) as @Composable () -> Unit
}
