package com.zoho.translate.widgets

import android.content.Context
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.widgets.model.LanguageData
import com.zoho.translate.widgets.model.TranslateFavData
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.widgetUi.TranslateAction
import com.zoho.translate.widgets.widgetUi.getActionParametersForTranslateAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Tapping a language chip on the last-translation widget: the widget shows its loader and the re-translation is queued. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateActionTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val glanceId = AppWidgetId(11)
    private val data = TranslateFavData(42L, "good morning", "bonjour", LanguageData("English", "en"), LanguageData("French", "fr"), arrayListOf(LanguageData("German", "de")))

    @Test
    fun chipQueuesOneReTranslationAndShowsTheLoader() = runBlocking {
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executor { }).setTaskExecutor(Executors.newSingleThreadExecutor()).build())

        TranslateAction().onAction(context, glanceId, getActionParametersForTranslateAction("de", data))

        assertEquals(TranslateFavoriteStatus.showTranslation(data.copy(showLoader = true)), getAppWidgetState(context, TranslateFavoriteStateDefinition, glanceId))
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("de_42_translate_favorite_widget_action").get()
        assertEquals(1, queued.size)
        assertTrue(queued[0].tags.contains("com.zoho.translate.widgets.workers.TranslateFavoriteWorker"))
    }

}
