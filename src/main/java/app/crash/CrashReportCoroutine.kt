/*
 * Runs as a coroutine body that reports one captured throwable. It skips exceptions of the
 * JavaScript exception class when that class can be loaded. Otherwise it builds a report and
 * passes it to the crash sender along with the current report flag, then signals the crash events.
 * Any Exception or Error is swallowed, and a failed send also skips the event step.
 */
package app.crash

import app.core.ModuleRegistry
import app.sender.CrashReportSender
import app.tracker.CrashEvents
import com.zoho.zennonix.crash.ZennonixCrashTracker
import kotlinx.coroutines.CoroutineScope

internal class CrashReportCoroutine : suspend (CoroutineScope) -> Unit {
    private val exception: Throwable

    constructor(exception: Throwable) {
        this.exception = exception
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            try {
                // The class is looked up by name at runtime; if it cannot be found, the lookup
                // fails quietly and the throwable is reported as usual.
                val exceptionClass =
                    Class.forName("com.facebook.react.common.JavascriptException")
                if (exceptionClass.isInstance(exception)) return
            } catch (_: ClassNotFoundException) {
            }
            val sender = ZennonixCrashTracker.r.value as CrashReportSender
            sender.sendCrash(
                CrashReportBuilder.build(exception), CrashTrackerState.reportFlag,
            )
        } catch (e: Exception) {
            return
        } catch (e: Error) {
            return
        }
        try {
            ModuleRegistry.modules
            CrashEvents.onCrashReported()
        } catch (e: Exception) {
        } catch (e: Error) {
        }
    }
}
