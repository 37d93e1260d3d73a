package com.zoho.translate.camera

import androidx.navigation.NavHostController

import kotlin.jvm.internal.Ref

/**
 * Navigates to the preview screen for the given [id] and remembers it
 * in [imageTranslationId].
 *
 * An [id] of `-1` means there is no image translation to show, so
 * nothing happens.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun navigateToPreview(
    imageTranslationId: Ref.ObjectRef<Long>,
    navController: NavHostController,
    id: Long
) {
    // Returning before the assignment leaves the previously remembered id in place when there is
    // nothing to show.
    if (id == -1L) return

    imageTranslationId.element = id

    // The builder lambda runs while the navigation options are built, so the current entry is
    // popped before the preview is pushed.
    navController.navigate("PreviewScreen/" + id) {
        navController.popBackStack()
    }
}
