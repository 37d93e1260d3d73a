package com.zoho.translate

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceKeys
import app.support2.CrashHandler
import app.support2.LogFiles
import app.support2.LogPipeline
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber
import java.io.File
import java.time.Duration

/**
 * The app's start (the Application from the manifest): its onCreate starts the analytics SDK, installs the crash
 * handler and sets up logging; a crash on one of the app's threads becomes a crash record through the installed
 * handler. (The app's analytics events, from its screens to the analytics stand-in: zennonix/ScreenAnalyticsTest.)
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of the app's own (instrumentedPackages sets it apart): each start inits the analytics SDK, whose state
// is process-wide, so it stays away from the SDK's own tests, which start it afresh.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.zennonix"])
class TranslateApplicationTest {
    private val app = ApplicationProvider.getApplicationContext<TranslateApplication>()

    @After
    fun uninstallCrashHandler() = AppStart.uninstallCrashHandler()

    @Test
    fun startSetsUpAnalyticsCrashHandlerAndLogs() {
        assertSame(app, TranslateApplication.instance)
        assertNotNull(ZennonixModule.getModuleId(ZennonixModule.Modules.ANALYTICS))
        assertEquals(app.filesDir.absolutePath, (Thread.getDefaultUncaughtExceptionHandler() as CrashHandler).directory)
        assertEquals(File(app.filesDir, "logs").absolutePath, LogFiles.logFilesLocation)
        assertTrue(Timber.forest().any { it is LogPipeline })
    }

    /** Each time one of the app's screens brings it to the foreground is one app open towards the rate prompt. */
    @Test
    fun eachComingToTheForegroundCountsAnAppOpen() {
        val store = TranslateApplication.getSettings().let { it.getDataStore(it.context) }
        fun opens() = runBlocking { store.data.first()[PreferenceKeys.ratePromptAppOpenCount] ?: 0 }
        // The process start's androidx.startup provider, from its manifest entry (Robolectric starts no providers itself).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.translate.androidx-startup")
        for (open in 1..2) {
            val share = Intent(Intent.ACTION_SEND).setClassName(app, ExplicitShareActivity::class.java.name).setType("application/pdf")
            Robolectric.buildActivity(ExplicitShareActivity::class.java, share).setup().pause().stop().destroy()
            // The process's stop comes 700 ms after its last screen stops.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.waitFor { opens() == open }
            assertEquals(open, opens())
        }
    }

    @Test
    fun crashOnAnAppThreadBecomesACrashRecord() = runBlocking {
        val crashes = ZennonixCoreGraph.zennonixDB.getInstance().getCrashDao()
        val thread = Thread { throw IllegalStateException("recognition failed") }
        thread.start()
        thread.join()
        // The installed handler writes its report, then hands the crash on to the SDK's handler on its own thread.
        // The handler is the JVM's: a crash left over on another test's thread may be recorded beside this one.
        suspend fun recorded() = buildList {
            for (group in crashes.getCrashGroups()) {
                var crash = runCatching { crashes.getCrash(group.deviceRowId, group.userRowId, 0) }.getOrNull()
                while (crash != null) {
                    add(crash.crashJson)
                    crash = runCatching { crashes.getCrash(group.deviceRowId, group.userRowId, crash!!.rowId) }.getOrNull()
                }
            }
        }
        var waited = 0
        while (recorded().none { "recognition failed" in it } && waited++ < 100) delay(100)
        assertTrue(recorded().toString(), recorded().any { it.contains("java.lang.IllegalStateException: recognition failed") })
        assertTrue(File(app.filesDir, "DocScannerCrashReport.txt").readText().contains("recognition failed"))
    }
}
