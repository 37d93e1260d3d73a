package app.translate

import app.remote.RemoteStore
import app.translate.repository.TranslationRepository
import app.translation2.TranslationRepository as HistoryRepository
import com.zoho.translate.TranslateApplication
import com.zoho.translate.widgets.WidgetHandler

/**
 * The view models receive the widgets' store as a [RemoteStore]; the widget repository over the same
 * language and translation repositories is [TranslationRepository], with the widget handler on the
 * application context.
 */
internal fun RemoteStore.widgetRepository(): TranslationRepository =
    TranslationRepository(languageRepository, translationRepository, WidgetHandler(TranslateApplication.context))

/** Starts the background prefetch of the latest translation for the widgets of [store]. */
internal fun TranslationRepository.Companion.startPrefetch(store: RemoteStore) =
    startPrefetch(store.widgetRepository())

/** Unqualified form of [TranslationRepository.Companion.startPrefetch] for a [RemoteStore]. */
internal fun startPrefetch(store: RemoteStore) = TranslationRepository.startPrefetch(store.widgetRepository())

/** Recomputes the widgets' language pair and updates the quick-action widget. */
internal fun RemoteStore.refreshCache() = widgetRepository().refreshCache()

/** Deletes the locally stored translation history (the signed-out user's translations). */
internal suspend fun HistoryRepository.cleanupOldHistory() = translationDetailsDao.deleteAllTranslations()
