package app.translate

import kotlinx.coroutines.flow.collectLatest

/** Collects the repository's language flow so any add/remove of a language is reflected here. */
internal class ObserveLanguagesJob(private val owner: TranslationHomeViewModel,) {
    suspend fun run() {
            // collectLatest drops an unfinished update when a newer language list arrives.
            owner.languageRepository.observeLanguages(true)!!
                .collectLatest { owner.setLanguages(it) }
    }
}
