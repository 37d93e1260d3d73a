/*
 * Pushes the app's dynamic shortcuts through TranslateShortcuts, reads them back through
 * ShortcutManagerCompat keyed by id, checks each one's destination extra, target activity and
 * action, then deletes them all and checks that none are left.
 */
package com.zoho.translate.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The launcher shortcuts: each opens the app's start screen with the screen it stands for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateShortcutsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun eachShortcutOpensLaunchActivityWithItsDestination() {
        val shortcuts = TranslateShortcuts(context)
        shortcuts.addAllShortcuts()

        // associate keeps the last intent for a repeated id, so the key-set check below counts
        // distinct ids only.
        val pushed = ShortcutManagerCompat.getDynamicShortcuts(context).associate { it.id to it.intent }
        assertEquals(setOf("SHORTCUT_CONVERSATION", "SHORTCUT_IMAGE_TRANSLATION", "SHORTCUT_NEW_TRANSLATION"), pushed.keys)
        assertEquals("Conversation", pushed.getValue("SHORTCUT_CONVERSATION").getStringExtra("DestinationFromShortcut"))
        assertEquals("Camera", pushed.getValue("SHORTCUT_IMAGE_TRANSLATION").getStringExtra("DestinationFromShortcut"))
        assertEquals("Text", pushed.getValue("SHORTCUT_NEW_TRANSLATION").getStringExtra("DestinationFromShortcut"))
        assertTrue(pushed.values.all { it.component?.className == "com.zoho.translate.LaunchActivity" && it.action == Intent.ACTION_VIEW })

        // Runs after the checks, so the three shortcuts pushed above are the ones removed; an
        // empty list afterwards shows deleteAllShortcuts clears every one.
        shortcuts.deleteAllShortcuts()
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(context).isEmpty())
    }
}
