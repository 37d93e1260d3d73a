package app.translate

import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the stored account data and hands every new value to the view model.
 */
internal class DatabaseWarmupJob(private val owner: TranslationHomeViewModel,) {
    suspend fun run() {
            val settings = TranslateApplication.getSettings()
            // collectLatest cancels a still-running apply when a newer value arrives.
            settings.observeAccountData()
                .collectLatest { owner.applyAccountData(it) }
    }
}
