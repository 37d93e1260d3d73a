/*
 * String constants that name a storage file and the entry keys saved in it. They are grouped by
 * the file's comments into crash and exception data, tracking status, stats and engagement sync,
 * updates, logs, and per-category tracking flags.
 */
package com.zoho.zennonix.core

internal object PrefConst {

    /**
     * This names the file itself rather than an entry.
     */
    const val CORE_PREF_FILE = "zennonix-core"
    const val MIGRATION_STATUS = "isMigratedFromOldSDK"

    const val IS_LAST_CRASH_TRACKED = "isLastCrashTracked"

    const val IS_EXCEPTIONS_SYNC_BLOCKED = "isExceptionSyncBlocked"
    const val LAST_CRASH_INFO = "lastCrashInfo"
    const val IS_LAST_CRASH_FROM_JS = "isLastCrashFromJs"
    const val IS_LAST_CRASH_FROM_PLATFORM_TYPE = "isLastCrashFromPlatFormType"
    //tracking status keys
    const val TRACKING_STATUS = "deviceTrackingStatus"
    const val TRACKING_STATUS_IS_DIRTY = "isTrackingStatusDirty"

    //stats
    const val LAST_STATS_SYNCED_TIME = "lastStatsSyncedTime"
    const val IS_ENGAGEMENT_SYNC_BLOCKED = "isEngagementSyncBlocked"
    const val ENGAGEMENT_SYNCED_TIME = "lastEngagementSyncedTime"

    const val EXCEPTIONS_SYNCED_TIME = "lastExceptionsSyncedTime"

    //updates
    const val UPDATE_FETCHED_LANG = "updatesLang"
    const val UPDATES_FETCHED_FOR = "updatesFetchedFor"
    const val UPDATES_FETCHED_VERSION = "updatesFetchedVersion"
    const val UPDATES_INFO = "updatesInfo"
    const val GET_UPDATES_FLAG_TIME = "getUpdatesFlagTime"

    /**
     * From here on, some keys use snake_case while the earlier ones use camelCase. Keep each
     * stored string exactly as it is, because renaming one stops previously saved values from
     * being read under the new key.
     */
    const val IS_VERSION_ARCHIVED = "is_version_archived"
    const val TIME_ZONE_PREFERENCE = "timezone_pref"
    const val NF_STATUS = "nf_status"

    const val RANDOM_ID = "randomId"

    //logs
    const val IS_LOGS_TRACKING_ENABLED = "isLogsTrackingEnabled"
    const val LOGS_SYNCED_TIME = "lastLogsSyncedTime"
    const val IS_LOGS_SYNC_BLOCKED = "isLogsSyncBlocked"

    const val KEY = "key"
    const val IS_ENC = "is_enc"
    const val ENGAGEMENT_TRACKING_STATUS = "engagement_tracking_status"
    const val ERROR_TRACKING_STATUS = "error_tracking_status"
}
