package app.translate.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.translate.R

/**
 * The popup over a recognised text block (ui2/TranslationMenuContent): three tappable labels, copy, share and
 * feedback, each forwarding its tap to its callback, as Layer A's text options menu. A null [modifier] puts the
 * menu on the screen's background.
 */
@Composable
fun ActionMenu(
    modifier: Modifier?,
    copyClicked: () -> Unit,
    shareClicked: () -> Unit,
    feedbackClicked: () -> Unit
) {
    Box(modifier = modifier ?: Modifier.background(MaterialTheme.colorScheme.background)) {
        Card(elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)) {
            Row {
                Text(text = stringResource(R.string.copy), modifier = Modifier.clickable(onClick = copyClicked).padding(10.dp))
                Text(text = stringResource(R.string.share), modifier = Modifier.clickable(onClick = shareClicked).padding(10.dp))
                Text(text = stringResource(R.string.feedback), modifier = Modifier.clickable(onClick = feedbackClicked).padding(10.dp))
            }
        }
    }
}
