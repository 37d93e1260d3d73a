package app.translate

import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the stored account data and hands every new value to the view model.
 */
internal class DatabaseWarmupJob(private val owner: TranslationHomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
            val settings = TranslateApplication.getSettings()
            // collectLatest cancels a still-running apply when a newer value arrives.
            settings.observeAccountData()
                .collectLatest { owner.applyAccountData(it) }
    }

    /** The coroutine the home view model launches on its scope (reloadHistory). */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
