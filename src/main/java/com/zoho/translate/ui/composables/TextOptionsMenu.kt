/*
 * Draws an elevated card holding a row of three tappable labels for copy, share and feedback, and
 * passes each tap to the matching callback. It keeps no state, so the caller decides when the menu
 * shows and what each action does.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getDimens

/**
 * The default modifier paints the app background from the current color scheme, and a caller who
 * passes its own modifier loses that background unless it adds one.
 */
@Composable
fun TextOptionsMenu(
    modifier: Modifier = Modifier.background(getAppBackground(MaterialTheme.colorScheme)),
    copyClicked: () -> Unit,
    shareClicked: () -> Unit,
    feedbackClicked: () -> Unit
) {
    Box(modifier = modifier) {
        Card(elevation = MaterialTheme.getDimens().commonDimensions.dp5) {
            Row {
                // Clickable comes before padding, so the padded area is part of the touch target
                // and not just the text.
                Text(
                    text = stringResource(R.string.copy),
                    Modifier
                        .clickable(onClick = copyClicked)
                        .padding(MaterialTheme.getDimens().commonDimensions.dp10)
                )
                Text(
                    text = stringResource(R.string.share),
                    Modifier
                        .clickable(onClick = shareClicked)
                        .padding(MaterialTheme.getDimens().commonDimensions.dp10)
                )
                Text(
                    text = stringResource(R.string.feedback),
                    Modifier
                        .clickable(onClick = feedbackClicked)
                        .padding(MaterialTheme.getDimens().commonDimensions.dp10)
                )
            }
        }
    }
}
