/*
 * Shows the privacy notice as a modal dialog card with a close icon, a layered theme-dependent
 * illustration, a header, a description and a learn-more button. Each of the two buttons only
 * forwards to one of the callbacks. The dialog ignores back presses and outside taps, so the
 * caller must stop composing this function for the banner to go away. The card's inner column
 * takes 80% of the available width on Medium and Expanded windows and the full width otherwise.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zoho.translate.R
import com.zoho.translate.isDarkThemeByPrefs
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.privacyBannerBackground
import com.zoho.translate.ui.theme.textColor

import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * The learn-more button calls navigateToPrivacySecurity but never closeBanner, so whether the
 * banner closes after navigation is up to the caller.
 */
@Composable
fun PrivacyBannerView(closeBanner: () -> Unit, navigateToPrivacySecurity: () -> Unit) {
    // Any width type other than Medium or Expanded goes to the else branch. For example, Medium
    // gives 0.8f, so the column below fills 80% of the width the dialog allows.
    val windowInfo = rememberWindowInfo()
    // Narrower banner on medium and expanded screens
    val fraction = when (windowInfo.screenWidthInfo) {
        is WindowInfo.WindowType.Medium, is WindowInfo.WindowType.Expanded -> 0.8f
        else -> 1.0f
    }

    // The empty onDismissRequest and both false flags mean system dismiss gestures do nothing.
    // Only the two buttons give the user a way out.
    Dialog(
        onDismissRequest = {},
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The container colour comes from the privacyBannerBackground extension on the colour
        // scheme, so it follows the theme.
        Card(
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.privacyBannerBackground
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(fraction = fraction),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Box aligns content to TopStart, but the IconButton overrides this with
                // CenterEnd, which puts the close button at the right edge of a full-width row.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    IconButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = { closeBanner() }
                    ) {
                        // The textColor tint keeps the icon readable against the banner background
                        // in both themes.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_x),
                            contentDescription = stringResource(id = R.string.close_btn),
                            tint = MaterialTheme.colorScheme.textColor
                        )
                    }
                }
                // Both images share this Box: the lines are drawn first, and the shield is drawn
                // over them, centred.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // FillBounds stretches the lines to the full box width without keeping their
                    // aspect ratio. The dark or light drawable is chosen through
                    // isDarkThemeByPrefs, and each image makes its own separate call.
                    Image(
                        painter = painterResource(
                            id =
                                if (isDarkThemeByPrefs()) R.drawable.dark_privacy_bg_lines else R.drawable.light_privacy_bg_lines
                        ),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds
                    )
                    // Both images pass an empty contentDescription.
                    Image(
                        painter = painterResource(
                            id = if (isDarkThemeByPrefs()) R.drawable.dark_privacy_shield else R.drawable.light_privacy_shield
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                    )
                }
                // Arrangement.Bottom only has an effect if this column gets more height than its
                // three children need.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.dimens.privacyBannerDimens.textParentLayoutPadding),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The top padding here adds to the column's own padding and separates the
                    // header from the illustration.
                    Text(
                        stringResource(id = R.string.privacy_header_text),
                        modifier = Modifier.padding(top = MaterialTheme.dimens.commonDimensions.dp10),
                        color = MaterialTheme.colorScheme.textColor,
                        fontSize = MaterialTheme.dimens.privacyBannerDimens.titleTextSize,
                        fontWeight = FontWeight.ExtraBold,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        stringResource(id = R.string.privacy_description_text),
                        modifier = Modifier.padding(vertical = MaterialTheme.dimens.privacyBannerDimens.descriptionPadding),
                        color = MaterialTheme.colorScheme.textColor,
                        fontSize = MaterialTheme.dimens.privacyBannerDimens.descriptionTextSize,
                        textAlign = TextAlign.Center
                    )
                    // The description text size is reused here so the button label matches the
                    // paragraph above it.
                    TextButton(
                        onClick = { navigateToPrivacySecurity() }
                    ) {
                        Text(
                            stringResource(id = R.string.learn_more),
                            fontSize = MaterialTheme.dimens.privacyBannerDimens.descriptionTextSize,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
