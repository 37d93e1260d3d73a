/*
 * Shows the third-party library list; its back callback pops one destination off the navigation
 * stack.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

@Composable
internal fun AnimatedContentScope.ThirdPartyLibrariesContent(
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    ThirdPartyLibraryView({ navController.navigateUp() })
}
