package app.translate.ui7

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.networkhelpers.models.FeedbackType

/**
 * The image translation screen's action bar (its Scaffold's bottom bar, ui2/TranslateScreenContent): copy and share
 * the recognised text, save it as a favourite (a filled star once it is one) and rate the translation good or bad,
 * as Layer A's image preview bar does. [enabled] gates every action; the good-feedback thumb is filled in the
 * primary colour once good feedback was given.
 */
@Composable
fun TranslateTopBar(
    enabled: Boolean,
    isFavorite: Boolean,
    isGoodFeedback: Boolean,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onFavorite: () -> Unit,
    onFeedback: (FeedbackType) -> Unit
) {
    val tint = ColorFilter.tint(if (enabled) MaterialTheme.colorScheme.primary else Color.Gray)
    Row(
        Modifier.fillMaxWidth().height(56.dp).background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onCopy, enabled = enabled) {
            Image(painterResource(R.drawable.ic_copy_android), contentDescription = "Copy Content", colorFilter = tint)
        }
        IconButton(onClick = onShare, enabled = enabled) {
            Image(painterResource(R.drawable.ic_share_android), contentDescription = "Share Content", colorFilter = tint)
        }
        IconButton(onClick = onFavorite, enabled = enabled) {
            Image(
                painterResource(if (isFavorite) R.drawable.baseline_star_24 else R.drawable.less_stroke_star_24),
                contentDescription = "favorite", colorFilter = tint
            )
        }
        IconButton(onClick = { onFeedback(FeedbackType.GOOD) }, enabled = enabled) {
            Image(
                painterResource(R.drawable.thumb_up), contentDescription = "Good translation",
                colorFilter = if (isGoodFeedback) ColorFilter.tint(MaterialTheme.colorScheme.primary) else tint
            )
        }
        IconButton(onClick = { onFeedback(FeedbackType.BAD) }, enabled = enabled) {
            Image(painterResource(R.drawable.thumb_down), contentDescription = "Bad translation", colorFilter = tint)
        }
    }
}
