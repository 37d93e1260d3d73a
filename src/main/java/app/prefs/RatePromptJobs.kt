package app.prefs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The rate prompt's preference reads and writes as the coroutine blocks the home screen runs
// (runBlocking with the completion slot, as the other jobs of the view models): each runs the
// function of the same name beside it.

/** Whether the debug switch forces the rate prompt (ReadBoolFromRepoF). */
class PrefsReadBoolJob(private val prefs: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope) = ReadBoolFromRepoF(prefs)
}

/** Whether the user asked never to be asked again. */
class ReadBoolFromRepoE(private val prefs: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope) = ReadBoolFromRepoE(prefs)
}

/** How many times the prompt was shown. */
class ReadIntPrefAltJob(private val prefs: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope) = prefs.readIntPrefAltJob()
}

/** How many times the app was opened. */
class ReadIntPrefJob(private val prefs: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope) = prefs.readIntPrefJob()
}

/** When the prompt was last shown (0: never). */
class ReadLongPrefAltJob(private val prefs: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope) = prefs.readLongPrefAltJob()
}

/** How many translations succeeded. */
class CountFetcher(private val prefs: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope) = countFetcher(prefs)
}

/** Stores when the prompt was shown. */
class TimedRunner(private val prefs: SettingsRepository, private val shownAt: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        timedRunner(prefs, shownAt)
    }
}

/** Clears the debug switch once it has forced the prompt. */
class ResultRunner(private val prefs: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultRunner(prefs)
    }
}
