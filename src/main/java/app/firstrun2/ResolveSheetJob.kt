/*
 * Reapplies an existing suggestion's source and target languages for a mode. The class is itself a
 * suspend function of a coroutine scope, so it can be passed wherever such a block is expected,
 * and invoking it ignores the scope and simply calls run.
 */
package app.firstrun2

import app.firstrun.CameraMode
import app.translate.TranslationHomeViewModel
import app.translate.LanguageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResolveSheetJob(
    private val mode: CameraMode,
    private val existing: Suggestion,
    private val service: TranslationHomeViewModel,
    private val prefs: LanguageViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        applyLanguageSuggestion(
            mode,
            existing.source,
            existing.target,
            service,
            prefs,
        )
    }

    /** The coroutine the swap action launches on the sheet's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
