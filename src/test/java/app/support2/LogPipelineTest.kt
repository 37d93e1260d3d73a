package app.support2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

/**
 * The app's rolling log (planted with Timber at start): entries reach the log file in batches,
 * flushed every 20 entries, and the file is rotated only once a write leaves it above 3 MiB.
 */
class LogPipelineTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun entriesAreWrittenInBatchesAndTheFileRotatesPastThreeMiB() {
        LogFiles.logFilesLocation = folder.root.path
        val file = File(folder.root, "zTranslateLog.txt")
        val pipeline = LogPipeline()
        // The pipeline subscribes on the IO scheduler; entries sent before that are not kept.
        Thread.sleep(300)

        repeat(40) { pipeline.i("entry %d", it) }
        waitFor { file.exists() && file.readLines().size >= 19 }
        val first = file.readLines().first().split("\t")
        assertEquals(listOf("INFO", "entry 0"), first.drop(1))

        // A size at the limit keeps the file; one past it moves it aside for a new one.
        LogFiles.sizeSubject.onNext(3L * 1024 * 1024)
        Thread.sleep(300)
        assertTrue(file.exists())
        LogFiles.sizeSubject.onNext(3L * 1024 * 1024 + 1)
        waitFor { !file.exists() }
        assertFalse(file.exists())
        assertTrue(File(folder.root, "zTranslateLog.txt.1").readText().contains("entry 0"))
    }
}
