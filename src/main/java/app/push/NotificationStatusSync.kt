/*
 * Keeps the server's push registration for one channel id in step with the device, holding the
 * repository's sync mutex so runs don't overlap. The device tracking state decides between
 * anonymous and identified registration. The run returns early when the saved status is clean and
 * matches. Otherwise it saves a dirty status, sends a register request if a device record exists
 * and the network is up, and saves a clean status on success.
 */
package app.push

import android.content.SharedPreferences
import app.core.SdkUtils
import app.zennonix.sync.ApiResponse
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class NotificationStatusSync(repository: PushStatsManager, channelId:String?) : suspend (CoroutineScope) -> Unit {

    private var type: NotificationType? = null

    /**
     * The status is stored as one JSON string under a single key, so each save replaces the
     * previous entry.
     */
    private fun saveStatus(nfId: String, type: NotificationType, isDirty: Boolean, prefs:SharedPreferences) {
        val status = prefs.edit()
        val json = JSONObject()
        json.put("type", type.name)
        json.put("isDirty", isDirty)
        json.put("nfId", nfId)
        val strData = json.toString()
        status.putString("nf_status", strData)
        status.apply()
    }



    private val channelId = channelId
    private val repository = repository

    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.syncMutex.lock()
        try {
            val pnState = repository.loadNotificationStatus()
            val tokenState = repository.zennonixDeviceTrackingState.getState()

            // Device states 4, 5 and 6 register the notification anonymously.
            type = when(tokenState) {
                5,6,4 -> NotificationType.ANON
                else -> NotificationType.WITH_ID
            }

            if (pnState != null && !pnState.isDirty && pnState.nfId == channelId && pnState.type == type)
                return

            // The dirty mark is written before the network call, so an early return or a failed
            // request leaves it dirty and the next run sends again.
            saveStatus(channelId!!, type!!, true, repository.preferences)

            var deviceData = repository.zennonixDeviceManager.load() ?: return
            if (!SdkUtils.isNetworkAvailable(repository.context)) return
            val resp = repository.zennonixAuthProtocol.send(deviceData.rowId, -1, RegisterDeviceCoroutine(type!!, channelId))
            if ((resp as ApiResponse).isSuccess) {
                saveStatus(channelId, type!!, false, repository.preferences)
            }

        } finally {
            repository.syncMutex.unlock()
        }
    }
}
