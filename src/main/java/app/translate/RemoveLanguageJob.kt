/*
 * Passes the OCR language to the repository's selection call, then reloads the OCR language list;
 * the reload comes second so it reads the state after the selection.
 */
package app.translate

import com.zoho.translate.database.models.OcrLanguage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RemoveLanguageJob(private val owner: LanguageViewModel,

    private val language: OcrLanguage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
            owner.repository.selectOcrLanguage(language)
            owner.repository.refreshOcrLanguages()
    }

    /** The coroutine OcrLanguageSelectAction launches on the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
