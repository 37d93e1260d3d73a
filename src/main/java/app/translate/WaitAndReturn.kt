package app.translate

/** Looks up the translation details stored under the given id. */
internal class WaitAndReturn(private val owner: TranslateScreenViewModel, private val detailId: Long) {

    /**
     * Returns whatever the repository yields for this id, without any delay.
     */
    internal suspend fun execute() =
        owner.translateRepository.translationDetailsDao.getTranslationDetailForId(detailId)
}
