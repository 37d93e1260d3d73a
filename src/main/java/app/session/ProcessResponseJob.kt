/*
 * Sends one session's feed and hands the server's reply to TokenSync, whose token it returns.
 * CrashStatsQueryTask builds the body, and before sending, the session name is blanked and saved
 * through ClearSessionJob. When a retry happens the body is rebuilt, and only the second response
 * reaches TokenSync.
 */
package app.session

import app.store.ZennonixTransactions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProcessResponseJob(private val requestSender: ZennonixRequestSender, private val sessionEvent: DeviceConfig) {
    suspend fun run():String? {
        // A null body ends the job before anything is stored or sent.
        val requestFeed = withContext(Dispatchers.IO) { CrashStatsQueryTask(requestSender, sessionEvent).run() } ?: return null
        sessionEvent.name = ""
        ZennonixTransactions.runTransaction(requestSender.zennonixDB, ClearSessionJob(sessionEvent))
        val response = requestSender.sendRequest(requestFeed)
        var userDeleted = response.status == 7
        if (response.status == 9) {
            var deleted = false
            sessionEvent.keys.forEach { key ->
                try {
                    key.toLong()
                    withContext(Dispatchers.IO) {
                        ServiceLocator.userManager.deleteUser(key)
                    }
                    deleted = true
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the broad catch below does not swallow coroutine
                    // cancellation.
                    throw e
                } catch (e: Exception) {
                    // keys that are not numeric or fail to delete are skipped
                }
            }
            // deleted stays false when every key failed, so status 9 then goes straight to
            // TokenSync with the first response.
            if (deleted) userDeleted = true
        }
        // status 7, or 9 with deleted users, sends the request once more
        return if (!userDeleted) withContext(Dispatchers.IO) { TokenSync(response, requestSender, sessionEvent).run() } else {
            val secondRequestFeed = withContext(Dispatchers.IO) {
                CrashStatsQueryTask(requestSender, sessionEvent).run()
            } ?: return null
            val secondResponse = requestSender.sendRequest(secondRequestFeed)
            withContext(Dispatchers.IO) {
                TokenSync(secondResponse, requestSender, sessionEvent).run()
            }
        }
    }

}
