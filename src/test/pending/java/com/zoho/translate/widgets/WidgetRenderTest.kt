/*
 * Composes each Glance widget off-screen for a given state and size with GlanceAppWidget.compose,
 * then walks the resulting RemoteViews by reflection to gather the texts and PendingIntents they
 * carry. found does the walk, and shown keeps only the non-blank texts, in the order the walk
 * meets them. Each test compares that list with the strings the state should put on screen. The
 * last test also follows the buttons' PendingIntents to the intents they would start.
 */
package com.zoho.translate.widgets

import android.app.PendingIntent
import android.content.Context
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.R
import com.zoho.translate.widgets.model.LanguageData
import com.zoho.translate.widgets.model.TranslateFavData
import com.zoho.translate.widgets.model.TranslateOptionsMetaData
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus
import com.zoho.translate.widgets.widgetUi.TranslateFavoriteWidget
import com.zoho.translate.widgets.widgetUi.TranslateOptionsWidget
import com.zoho.translate.widgets.widgetUi.TranslateOptionsWidget2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widgets drawn from their stored state, as the launcher would get them. */
@OptIn(ExperimentalGlanceApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetRenderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Robolectric runs API 35, whose Glance layouts (layout-v31) the build's aapt leaves out, so the
    // RemoteViews are read rather than inflated: the texts and click intents they set, nested views
    // and list items included.
    private fun found(views: Any?): List<Any> {
        // A null field, such as an unset action or absent nested views, adds nothing, so the walk
        // goes on past it.
        if (views == null) return emptyList()
        // Texts and PendingIntents are the leaves that get collected; every other value is walked
        // into.
        if (views is CharSequence || views is PendingIntent) return listOf(views)
        if (views is Iterable<*>) return views.flatMap { found(it) }
        if (views is Array<*>) return views.flatMap { found(it) }
        val out = mutableListOf<Any>()
        // Walks up the class chain, so that fields declared on superclasses of an action or view
        // class are read too, and stops at Object.
        var type: Class<*>? = views.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                // Static fields belong to the class rather than to this tree of views, so they are
                // skipped.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                // Only fields with these names are followed; any other field, whatever it holds,
                // is left out of the result.
                if (field.name !in setOf("mActions", "mNestedViews", "mValue", "mItems", "mViews", "mResponse", "mPendingIntent")) continue
                // These fields are private to the framework classes, so access has to be opened
                // before get can read them.
                field.isAccessible = true
                out.addAll(found(field.get(views)))
            }
            type = type.superclass
        }
        return out
    }

    /**
     * The size is handed to compose as the widget's size; a test that needs another size passes it
     * in.
     */
    private fun shown(widget: GlanceAppWidget, state: Any, size: DpSize = DpSize(300.dp, 200.dp)): List<String> = runBlocking {
        found(widget.compose(context, size = size, state = state)).filterIsInstance<CharSequence>().map { it.toString() }.filter { it.isNotBlank() }
    }

    @Test
    fun lastTranslationShowsBothTextsAndTheLanguageChips() {
        val english = LanguageData("English", "en")
        val french = LanguageData("French", "fr")
        val data = TranslateFavData(3L, "good morning", "bonjour", english, french, arrayListOf(french, LanguageData("German", "de"), LanguageData("Spanish", "es")))
        // French is both the target and the first chip, yet it appears only once in the expected
        // list, and the two texts fall between the chips in walk order.
        assertEquals(listOf("English", "good morning", "French", "German", "Spanish", "bonjour"),
            shown(TranslateFavoriteWidget(), TranslateFavoriteStatus.showTranslation(data)))
    }

    @Test
    fun signedOutAndEmptyStates() {
        // The caption and the sign-in label are read from the app's resources, so the test tracks
        // whatever those strings hold.
        assertEquals(listOf(context.getString(R.string.widget_login_capt), context.getString(R.string.sign_in)),
            shown(TranslateFavoriteWidget(), TranslateFavoriteStatus.isUnAuthorised))
        assertEquals(listOf(context.getString(R.string.no_translation_available)),
            shown(TranslateFavoriteWidget(), TranslateFavoriteStatus.noTranslationsAvailable))
    }

    @Test
    fun quickActionsShowTheLanguagePair() {
        assertEquals(listOf("English", "French"),
            shown(TranslateOptionsWidget(), TranslateOptionsStatus.Loaded(TranslateOptionsMetaData("English", "French")), DpSize(300.dp, 180.dp)))
    }

    @Test
    fun quickActionButtonsOpenTheAppOnTheirScreen() = runBlocking {
        // compose is called only once here, so the texts and the intents below both come from the
        // same views.
        val views = TranslateOptionsWidget2().compose(context, size = DpSize(300.dp, 120.dp), state = TranslateOptionsStatus.Loading)
        assertEquals(listOf(context.getString(R.string.translate_btn), context.getString(R.string.speak_capt)),
            found(views).filterIsInstance<CharSequence>().map { it.toString() }.filter { it.isNotBlank() })
        // Robolectric's shadow keeps the Intent each PendingIntent was made from, which is read
        // back as savedIntent.
        val opened = found(views).filterIsInstance<PendingIntent>().map { shadowOf(it).savedIntent }
        // Walk order pairs the first button with Text and the second with Audio, the same order as
        // their labels above.
        assertEquals(listOf("Text", "Audio"), opened.map { it.getStringExtra("DestinationFromWidget") })
        assertTrue(opened.all { it.component?.className == "com.zoho.translate.LaunchActivity" })
    }
}
