package app.translate

import com.zoho.translate.viewmodels.SettingsUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the owner's preferred language state in step with the stored preferred languages. */
internal class LoadPreferredLanguage(private val owner: UserSessionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    internal suspend fun execute() {
        // The call only returns when the collecting coroutine is cancelled; a newer emission
        // cancels handling of the previous one.
        owner.accountRepository.languageDao.getPreferredLanguagesAsFlow()
            .collectLatest {
                owner.uiState.update { state -> (state as SettingsUiState).copy(preferredLanguage = it.firstOrNull() ?: state.preferredLanguage) }
            }
    }

    /** The coroutine the session view model launches on its scope when it is made. */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
