/*
 * Holds the preference file name and the keys used for stored analytics settings.
 */
package com.zoho.zennonix.analytics.internal

internal object AnalyticsPrefConst{
    const val FILE_NAME = "analytics_settings"
    const val LAST_OPENED_STAMP = "lastOpened"
    const val DONT_SHOW_CONSENT_AGAIN = "dontShowConsentAgain"
}
