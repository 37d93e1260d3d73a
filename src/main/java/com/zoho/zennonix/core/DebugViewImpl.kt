/*
 * Periodically flushes Zennonix while the debug view is enabled. launchSyncTimer starts a
 * coroutine that collects timerFlow and calls Zennonix.flush() on each tick, and cancelTimer stops
 * that coroutine and clears timerJob.
 */
package com.zoho.zennonix.core

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.common.Zennonix
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DebugViewImpl : DebugView {
    private var timerJob: Job? = null
    // Ticks every 15 seconds, starting after the first delay, while the collector is active.
    private val timerFlow: Flow<Unit> = flow{
        delay(15.seconds)
        while(coroutineContext.isActive) {
            emit(Unit)
            delay(15.seconds)
        }
    }
    override fun cancelTimer() {
        DebugLogger.debug("Zennonix DebugView Sync cancelled")
        timerJob?.cancel()
        timerJob = null
    }

    override fun launchSyncTimer() {
        // When the module flag is off, it returns before any job is created and leaves timerJob
        // unchanged.
        if (!ZennonixModule.isDebugViewEnabled) {
            DebugLogger.debug("Zennonix DebugView not enabled.")
            return
        }

        // The job is stored so cancelTimer can stop it.
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            DebugLogger.debug("Zennonix DebugView enabled")
            // collectLatest cancels a flush that is still running when the next tick arrives.
            timerFlow.collectLatest {
                DebugLogger.debug("Zennonix DebugView Sync started")
                Zennonix.flush()
            }
        }
    }
}
