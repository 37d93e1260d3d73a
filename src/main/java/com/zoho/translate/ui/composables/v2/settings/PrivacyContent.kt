/*
 * Shows the privacy policy or the terms of service in a web view, chosen by a navigation argument.
 * It also logs a matching analytics event once when that content is composed.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.PrivacyOptions

@Composable
internal fun AnimatedContentScope.PrivacyContent(
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // A missing bundle or key becomes an empty string rather than null, so the comparison below
    // still runs.
    val contentToBeShown = entry.arguments?.getString("privacyContentToBeShown").orEmpty()

    // Only an exact match with the privacy policy option's title picks the policy; every other
    // value, including none, selects the terms.
    val (url, title) =
        if (contentToBeShown == PrivacyOptions.PRIVACY_POLICY.title) {
            // Logged once when this content enters composition, not on every recomposition of this
            // screen.
            LaunchedEffect(contentToBeShown) {
                Analytics.logEvent(ZAEvents.PRIVACY_SECURITY_VIEW.PRIVACY_POLICY)
            }
            "https://www.company.example/privacy.html" to stringResource(R.string.privacy_policy)
        } else {
            // This is the terms-of-service counterpart of the event above, keyed the same way.
            LaunchedEffect(contentToBeShown) {
                Analytics.logEvent(ZAEvents.PRIVACY_SECURITY_VIEW.TERMS_SERVICE_ACTION)
            }
            "https://www.company.example/terms.html" to stringResource(R.string.terms_of_service)
        }

    // The page's back press pops one destination off the navigation stack.
    WebViewCompose(
        title = title,
        url = url,
        onBackPressed = { navController.navigateUp() },
    )
}
