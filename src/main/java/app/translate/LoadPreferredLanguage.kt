package app.translate

import kotlinx.coroutines.flow.collectLatest

/** Keeps the owner's preferred language state in step with the stored preferred languages. */
internal class LoadPreferredLanguage(private val owner: UserSessionViewModel) {

    internal suspend fun execute() {
        // The call only returns when the collecting coroutine is cancelled; a newer emission
        // cancels handling of the previous one.
        owner.accountRepository.languageDao.getPreferredLanguagesAsFlow()
            .collectLatest {
                owner.preferredLanguage.value = it
            }
    }
}
