package com.zoho.translate.widgets

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.AppStart
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.widgets.model.TranslateOptionsMetaData
import com.zoho.translate.widgets.widgetDefinitions.QuickActionStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The system's widget update (APPWIDGET_UPDATE with the placed widget's id, to the receiver the manifest names) draws
 * each home-screen widget with the application the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of the widgets' own (instrumentedPackages sets it apart): the app's start inits the analytics SDK, whose
// state is process-wide, so it stays away from the other tests that start it.
@Config(instrumentedPackages = ["com.zoho.translate.widgets.receiver"])
class WidgetReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun uninstallCrashHandler() { settleWidgets(); AppStart.uninstallCrashHandler() }

    /**
     * The quick-actions widget shows its Type and Speak actions, and the receiver stores the language pair
     * (before any language is chosen or fetched: detection into English).
     */
    @Test
    fun quickActionsWidgetShowsItsActions() {
        assertTrue(context is TranslateApplication)
        val home = HomeScreen(context)
        home.place("TranslateOptionsReceiver", 21)
        val actions = listOf(context.getString(R.string.translate_btn), context.getString(R.string.speak_capt))
        assertEquals(actions, home.shown(21, *actions.toTypedArray()))
        assertEquals(TranslateOptionsStatus.Loaded(TranslateOptionsMetaData("Auto Detect", "English")),
            home.state(21, QuickActionStateDefinition) { it is TranslateOptionsStatus.Loaded })
    }
}
