/*
 * Room entity keyed by mapped device id that stores an auth token, the time it was fetched, and
 * whether it is anonymous.
 */
package com.zoho.zennonix.core.jwt

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class ZennonixJwtInfo(
    @PrimaryKey
    val mappedDeviceId: String,
    var authToken: String,
    var fetchedTimeInMillis: Long,
    var isAnonymous: Boolean
) {
    var anonymousIdTime: Long = 0
    var mappedIdForRefresh: String = ""
    var mappedUserIds: ArrayList<String> = arrayListOf()
}
