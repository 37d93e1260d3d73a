package app.layout.measure

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.translate.ui6.PermissionState

// Pieces of the camera translation screen (CameraTranslateScreenKt calls them).

/** The first-use hint over the live preview, shown while [visible] (the camera hint is not retired yet). */
@Composable
fun CameraHintBanner(visible: Boolean, modifier: Modifier) {
    if (!visible) return
    Text(
        text = "Point your camera at printed text to translate it",
        color = Color.White,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        modifier = modifier
            .padding(24.dp)
            .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
    )
}

/** Shown when the camera could not be started: a title, a message and a retry action. */
@Composable
fun CameraErrorView(modifier: Modifier = Modifier, title: String, message: String, onRetry: () -> Unit) {
    Box(modifier = modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(24.dp),
        ) {
            Text(text = title, color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
            Text(text = message, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, textAlign = TextAlign.Center)
            TextButton(onClick = onRetry) { Text(text = "Retry", color = Color.White) }
        }
    }
}

/**
 * Reports the state of [permission] to [onResult]: GRANTED when it is held already, otherwise it is
 * asked for once and the answer gives GRANTED or DENIED.
 */
@Composable
fun RequestCameraPermission(permission: String, onResult: (PermissionState) -> Unit) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(if (granted) PermissionState.GRANTED else PermissionState.DENIED)
    }
    LaunchedEffect(permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onResult(PermissionState.GRANTED)
        } else {
            onResult(PermissionState.NEED_PERMISSION)
            launcher.launch(permission)
        }
    }
}

/** The camera permission was refused: [text] and a close action. */
@Composable
fun PermissionDeniedView(text: String, onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(24.dp)) {
            Text(text = text, color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center)
            TextButton(onClick = onClose) { Text(text = "Close", color = Color.White) }
        }
    }
}

/**
 * Draws the captured region over the frozen preview: the rest of the screen dimmed and a white
 * rounded frame around [region] ([cornerRadius] in px).
 */
class FrozenRegionDraw(private val region: Rect, private val cornerRadius: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val corner = CornerRadius(cornerRadius, cornerRadius)
        val scrim = Path().apply {
            fillType = PathFillType.EvenOdd
            addRect(Rect(Offset.Zero, size))
            addRoundRect(androidx.compose.ui.geometry.RoundRect(region, corner))
        }
        drawPath(scrim, Color.Black.copy(alpha = 0.5f))
        drawRoundRect(
            color = Color.White,
            topLeft = region.topLeft,
            size = Size(region.width, region.height),
            cornerRadius = corner,
            style = Stroke(width = 2.dp.toPx()),
        )
    }
}
