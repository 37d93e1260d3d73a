/*
 * Provides row content that shows two privacy strings joined together as centered text in the
 * theme's secondary color.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens

//Lambda implementation in PrivacyBannerView.kt : [START]
internal val privacyBannerViewLambda2: @Composable RowScope.() -> Unit = @Composable {
    // Both resources are resolved in the current locale and joined with one space, so "A" and "B"
    // become "A B".
    val customizePrivacyText = "${stringResource(id = R.string.customize_privacy_text)} ${stringResource(id = R.string.customize_security_text)}"
    // The font size comes from the privacy banner dimensions that getDimens returns for the theme.
    Text(
        text = customizePrivacyText,
        color = MaterialTheme.colorScheme.secondary,
        fontSize = getDimens(MaterialTheme).privacyBannerDimens.buttonTextSize,
        textAlign = TextAlign.Center
    )
}
//Lambda implementation in PrivacyBannerView.kt : [END]
