package com.zoho.zennonix

import android.app.Application
import com.zoho.zennonix.common.Zennonix
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The SDK started as the app starts it: an uncaught exception reaches the crash module through
 * the SDK's handler and is stored in zennonix-core.db for the next sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZennonixCrashStorageTest {

    @Test
    fun uncaughtExceptionIsStoredInZennonixDb() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        // The JVM's default handler outlives each sandbox: the SDK of every earlier test's app is chained there (its
        // own class in each sandbox), so this SDK starts from none, and the chain is put back after.
        val earlier = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(null)
        Zennonix.init(application)
        val db = ZennonixCoreGraph.zennonixDB.getInstance()

        // The device manager writes this device's row in the background.
        var device = db.getDeviceDao().getCurrentDeviceInfo()
        var waited = 0
        while (device == null && waited < 100) {
            delay(100)
            waited++
            device = db.getDeviceDao().getCurrentDeviceInfo()
        }
        assertNotNull("device row", device)

        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("translation engine failed"))
        Thread.setDefaultUncaughtExceptionHandler(earlier)

        assertEquals(1, db.getCrashDao().count())
        val group = db.getCrashDao().getCrashGroups().single()
        assertEquals(device!!.rowId, group.deviceRowId)
        val crash = db.getCrashDao().getCrash(group.deviceRowId, group.userRowId, 0)!!
        assertTrue(crash.crashJson, crash.crashJson.contains("java.lang.IllegalStateException: translation engine failed"))
        // The crash tracker's instant sync tried to send it at once: with no analytics service here that is one failed sync.
        assertEquals(1, crash.syncFailedCounter)
    }
}
