/*
 * Reads and writes the two widgets' stored Glance state directly with getAppWidgetState and
 * updateAppWidgetState, on a plain Application, so the app's own application class is not used.
 * The first test reads stores that were never written and expects each definition's default. The
 * second writes one status into each store and reads it back. Each test body runs in runBlocking
 * because these Glance state functions suspend.
 */
package com.zoho.translate.widgets

import android.content.Context
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.widgets.model.LanguageData
import com.zoho.translate.widgets.model.TranslateFavData
import com.zoho.translate.widgets.model.TranslateOptionsMetaData
import com.zoho.translate.widgets.widgetDefinitions.QuickActionStateDefinition
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets' stored state: what a widget shows before anything is written, and a status kept across reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetStateTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // Glance keeps one store per widget id, so each widget kind gets its own id, as placed widgets do.
    private val favoriteId = AppWidgetId(7)
    private val optionsId = AppWidgetId(8)

    @Test
    fun unwrittenStoresGiveSignInAndLoading() = runBlocking {
        // With nothing written, the favourite definition gives isUnAuthorised, the state behind
        // the sign-in prompt.
        assertEquals(TranslateFavoriteStatus.isUnAuthorised, getAppWidgetState(context, TranslateFavoriteStateDefinition, favoriteId))
        // The quick-actions definition defaults to Loading instead.
        assertEquals(TranslateOptionsStatus.Loading, getAppWidgetState(context, QuickActionStateDefinition, optionsId))
    }

    @Test
    fun lastTranslationAndLanguagePairAreKept() = runBlocking {
        val english = LanguageData("English", "en")
        val french = LanguageData("French", "fr")
        val status = TranslateFavoriteStatus.showTranslation(
            TranslateFavData(3L, "good morning", "bonjour", english, french, arrayListOf(french, LanguageData("German", "de")))
        )
        // The update lambda ignores the current state and returns the new status whole.
        updateAppWidgetState(context, TranslateFavoriteStateDefinition, favoriteId) { status }
        updateAppWidgetState(context, QuickActionStateDefinition, optionsId) { TranslateOptionsStatus.Loaded(TranslateOptionsMetaData("English", "French")) }

        // assertEquals compares with equals, so the status read back, nested language list
        // included, must equal the one written.
        assertEquals(status, getAppWidgetState(context, TranslateFavoriteStateDefinition, favoriteId))
        assertEquals(TranslateOptionsStatus.Loaded(TranslateOptionsMetaData("English", "French")), getAppWidgetState(context, QuickActionStateDefinition, optionsId))
    }
}
