package com.zoho.zennonix.pns

/**
 * Takes the push notification id of this install and the delivery stats of each notification.
 */
interface ZANotificationIdReceiver {
    fun onNotificationId(notificationId: String)
    fun onTokenFetchFailed()
    fun addStat(zennonixNotifId: Long, timeStamp: Long, status: PNStatus)
    fun registerWithServer()
    suspend fun syncStats()
}
