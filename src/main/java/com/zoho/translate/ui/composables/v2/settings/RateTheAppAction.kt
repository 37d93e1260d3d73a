/*
 * Callable click handler that passes its context to openMarketPlace and then logs the rate-the-app
 * analytics event.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics

class RateTheAppAction(private val mContext: Context) : () -> Unit {
    override fun invoke() {
        openMarketPlace(mContext)
        Analytics.logEvent(ZAEvents.SETTING_VIEW.RATE_THE_APP_ACTION)
    }
}
