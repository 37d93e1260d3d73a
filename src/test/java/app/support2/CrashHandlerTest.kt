package app.support2

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The crash handler installed at start: a crash is written to the report file under the files
 * directory and handed on to the handler that was installed before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CrashHandlerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(previous)

    @Test
    fun crashOffTheMainThreadIsWrittenAndHandedOn() {
        val handedOn = CountDownLatch(1)
        var received: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> received = e; handedOn.countDown() }
        val dir = File(folder.root, "files")
        val handler = CrashHandler(dir.path)

        handler.uncaughtException(Thread { }, IllegalStateException("boom in worker"))

        assertTrue(handedOn.await(5, TimeUnit.SECONDS))
        assertEquals("boom in worker", received?.message)
        assertTrue(File(dir, "DocScannerCrashReport.txt").readText().contains("IllegalStateException: boom in worker"))
    }
}
