/*
 * On the repository's dispatcher it runs a notification status sync for the request's channel id,
 * whose saved dirty flag decides whether a register request is sent.
 */
package app.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SyncRetryCoroutine : suspend (CoroutineScope) -> Unit {
    private val repository: PushStatsManager
    private val request: ChannelRequest

    internal constructor(repository: PushStatsManager, request: ChannelRequest) {
        this.repository = repository
        this.request = request
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(repository.dispatcher, NotificationStatusSync(repository, request.nfId))
    }
}
