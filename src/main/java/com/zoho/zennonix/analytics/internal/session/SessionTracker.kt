/*
 * Builds a Session from ZennonixModule readings when started. When ended, it stamps the end time,
 * first-of-day flag and closing battery, hands the session to ZennonixAnalytics, and stores its
 * start time under "lastOpened". endSession does nothing unless a startSession call has created a
 * session. The stored start time is what isFirstOpened compares against at the next end.
 */
package com.zoho.zennonix.analytics.internal.session

import android.content.SharedPreferences
import com.zoho.zennonix.analytics.ZennonixAnalytics
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.currentTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class SessionTracker(val preferences: SharedPreferences) {

    var currentSession: Session? = null
        private set

    fun startSession() {

        // A zero module start time skips creation and keeps any earlier currentSession.
        if (ZennonixModule.sessionStartTime == 0L) return

        currentSession = Session(ZennonixModule.sessionStartTime, ZennonixModule.batteryLevel)

        currentSession?.let {
            it.ram = ZennonixModule.totalRAM
            it.serviceProvider = ZennonixModule.serviceProvider
            it.orientation = ZennonixModule.orientation.value
            it.edge = ZennonixModule.edgeStatus
            it.networkStatus = ZennonixModule.networkStatus
            it.rom = ZennonixModule.ROM
        }

    }

    fun endSession() {

        currentSession?.also {

            it.endTime = currentTime
            // This is computed before lastOpened is overwritten below, or it would compare against
            // this session's own start.
            it.isFirstSession = isFirstOpened()
            it.batteryOut = ZennonixModule.batteryLevel
            ZennonixAnalytics.addEngagementData(it)
            preferences.edit().putLong("lastOpened", it.startTime).apply()
        }
    }

    // True when no session was recorded before or the last one started on another day.
    fun isFirstOpened(): Boolean {

        val lastOpenedTime = preferences.getLong("lastOpened", 0)
        return if (lastOpenedTime != 0L) {
            val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)
            // With no module time zone the answer is false even across days.
            ZennonixModule.timeZoneString?.let {
                dateFormatter.timeZone = TimeZone.getTimeZone(it)
                dateFormatter.format(Date(lastOpenedTime)) != dateFormatter.format(Date())
            } ?: false
        } else {
            true
        }
    }
}
