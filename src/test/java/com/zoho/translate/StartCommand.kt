package com.zoho.translate

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.TranslateServer

/**
 * The README's start command (not part of the suite: surefire leaves it out unless -Dtest names it):
 *   mvn -B -ntp test -Dtest=StartCommand [-Dstart=guest]
 * boots the app from its launcher intent with the translation stand-in on loopback and saves what the first screen
 * shows as target/start/screen.png and its UI tree as target/start/ui-tree.txt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test
    fun start() {
        val server = TranslateServer().also { it.start(443) }
        try {
            if (System.getProperty("start") == "guest") StartTest.setGuestMode()
            val activity = StartTest.launch()
            StartTest.saveScreen(activity, "screen")
        } finally {
            server.stop()
        }
    }
}
