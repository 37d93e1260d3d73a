/*
 * Callable click handler that hands its context to referFriends, then logs the share-with-friends
 * analytics event.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics

class ReferFriendsAction(private val mContext: Context):()->Unit {
    override fun invoke() {
        referFriends(mContext)
        Analytics.logEvent(ZAEvents.SETTING_VIEW.SHARE_WITH_FRIENDS_ACTION)
    }
}
