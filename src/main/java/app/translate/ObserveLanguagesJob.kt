package app.translate

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the repository's language flow so any add/remove of a language is reflected here. */
internal class ObserveLanguagesJob(private val owner: TranslationHomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
            // collectLatest drops an unfinished update when a newer language list arrives.
            owner.languageRepository.observeLanguages(true)!!
                .collectLatest { owner.setLanguages(it) }
    }

    /** The coroutine the home view model launches on its scope (reloadHistory). */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
