package app.translate

import app.remote.RemoteStore
import app.translate.repository.TranslationRepository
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
