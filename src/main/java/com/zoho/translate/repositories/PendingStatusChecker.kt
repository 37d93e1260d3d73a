package com.zoho.translate.repositories

/**
 * Reports whether the [repository] has any translations not yet saved or awaiting deletion, by
 * invoking [isPresent] with the result.
 */
internal suspend fun isPendingStatusForTranslations(
    repository: TranslationRepository,
    isPresent: (Boolean) -> Unit
) {
    // Short-circuits on unsaved translations, so pending deletions are queried only when none are
    // unsaved.
    if (repository.getUnSavedTranslation().isNotEmpty()) {
        isPresent(true)
    } else {
        isPresent(repository.getPendingDeleteTranslations().isNotEmpty())
    }
}
