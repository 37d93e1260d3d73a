package app.translation2


class CheckPendingTranslations(
    private val listener: (Boolean) -> Unit,
    private val translator: TranslationRepository,
) {

    // Pending when a translation has no remote id yet or is marked as removed
    suspend fun check() {
        if (translator.translationDetailsDao.getUnSavedTranslation().isNotEmpty()) {
            listener.invoke(true)
        } else if (translator.translationDetailsDao.getPendingDeleteTranslations().isNotEmpty()) {
            listener.invoke(true)
        } else {
            listener.invoke(false)
        }
    }
}
