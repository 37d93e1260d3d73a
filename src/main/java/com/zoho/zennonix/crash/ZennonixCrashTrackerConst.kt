/*
 * Holds the crash settings file name and the don't-show-popup-again key.
 */
package com.zoho.zennonix.crash

internal object ZennonixCrashTrackerConst {
    const val FILE_NAME = "zennonix_crash_settings"
    const val DONT_SHOW_CRASH_POPUP_AGAIN = "dontShowPopupAgain"
}
