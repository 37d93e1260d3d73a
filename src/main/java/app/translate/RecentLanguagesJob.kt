package app.translate

import app.prefs.listLoader
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the recent-languages list: the default language first, then the stored recent codes,
 * skipping the current language and duplicates of the default (max 3).
 */
internal class RecentLanguagesJob(private val owner: TranslationHomeViewModel,

    private val currentDefaultCode: String?,) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /** The form the language screen builds for runBlocking (the completion is runBlocking's own). */
    constructor(owner: TranslationHomeViewModel, currentDefaultCode: String?, completion: Continuation<*>?) : this(owner, currentDefaultCode)

    /** As a runBlocking block: runs [run] under the given continuation. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): List<Language> {
            val result = ArrayList<Language>()
            val recentCodes = listLoader(TranslateApplication.getSettings())

            val defaultLanguageFromDb = owner.languageRepository.languageDao.getPreferredLanguage()

            // Check default language first (priority)
            if (defaultLanguageFromDb != null && currentDefaultCode != defaultLanguageFromDb.languageCode) {
                result.add(0, defaultLanguageFromDb)
            }

            // Add recent languages in their stored order
            for (code in recentCodes) {
                val language = owner.languageRepository.languageDao.getLanguageByCode(code)
                // Recent codes missing from the database, equal to the current language or equal
                // to the default are skipped.
                if (language != null && currentDefaultCode != language.languageCode &&
                    defaultLanguageFromDb?.languageCode != language.languageCode
                ) {
                    result.add(language)
                }
            }

            // Keeps the first three, so a listed default always survives the cut.
            return if (result.size > 3) result.subList(0, 3) else result // Max 3 languages
    }
}
