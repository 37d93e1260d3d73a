package app.prefs

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A missing or null stored flag counts as false.
 */
suspend fun flagLoader(repo: SettingsRepository) = repo
    .getDataStore(repo.context)
    .data
    .first()[PreferenceKeys.translateSummaryFeatureAvailability] == true

/** [flagLoader] as a runBlocking block for Java callers (the conversation menu's summarize row). */
class FlagLoader(private val repo: SettingsRepository) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /** The form the menu builds for runBlocking (the completion is runBlocking's own). */
    constructor(repo: SettingsRepository, completion: Continuation<*>?) : this(repo)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        ::read.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun read(): Boolean = flagLoader(repo)
}
