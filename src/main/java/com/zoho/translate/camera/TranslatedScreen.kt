/*
 * Shows a stored translation by its argument id, with link previews hidden.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zoho.translate.ui.composables.TranslatedView

@Composable
internal operator fun TranslatedScreen.invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Without a translationId nothing is drawn. When present, it must parse as a Long, for example
    // "42".
    val translationId = entry.arguments?.getString("translationId") ?: return

    TranslatedView(
        translationId = translationId.toLong(),
        backHandler = ToggleFullScreenAndNavigateUp(homeViewModel, navController),
        hideLinkPreview = true
    )
}
