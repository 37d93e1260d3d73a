/*
 * Inserts or updates one tracked event keyed by eventKey. It runs DeleteEntityJob and treats the
 * result as the existing record: with none it inserts a new session row, otherwise it updates that
 * record in place and saves it through ClearPendingJob.
 */
package app.session

import app.store.ZennonixTransactions

internal class TrackEventJob(private val featureFlags: EventRequest, private val eventName: String,
                             private val eventKey: String, private val eventValue: String, private val startTime: Long, private val endTime: Long) {
    suspend fun run() {
        val record =
            ZennonixTransactions.runTransaction(featureFlags.dbHandle, DeleteEntityJob(eventKey)) as DeviceConfig?
        val isNewly = eventName.isNotEmpty()
        if (record == null) ZennonixTransactions.runTransaction(
            featureFlags.dbHandle, InsertSessionJob(
                sessionId = eventKey,
                screenName = eventValue,
                timeStamp = startTime,
                isNewSession = isNewly,
                version = eventName,
                duration = endTime
            )
        )
        else {
            record.name = eventValue
            record.timestamp = startTime

            // A zero endTime keeps the stored duration on update, while an insert stores it as
            // given.
            if (endTime != 0L)
                record.duration = endTime

            if(isNewly) {
                record.appVersion = eventName
            }

            ZennonixTransactions.runTransaction(featureFlags.dbHandle, ClearPendingJob(record))

        }
    }
}
