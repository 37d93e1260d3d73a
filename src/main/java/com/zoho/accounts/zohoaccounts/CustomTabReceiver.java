/*
 * Handles broadcasts from the Custom Tab. With the feedback extra it marks the open
 * ChromeTabActivity as user_feedback and brings it forward with CLEAR_TOP so that it finishes;
 * otherwise it opens BottomSheetHostActivity in a new task, passing url_for along.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CustomTabReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context,Intent intent) {
		Intent finishIntent = new Intent(context,ChromeTabActivity.class);
		if (intent.getBooleanExtra("feedback",false)) {								// No I18N
			ChromeTabActivity activity = ((IAMOAuth2SDKImpl) IAMOAuth2SDK.getInstance(context)).chromeTabActivity;
			// With no ChromeTabActivity registered with the SDK, a feedback broadcast is ignored.
			if (activity != null) {
				activity.errorCode = IAMErrorCodes.user_feedback;
				activity.shouldNotifyCallback = true;
				finishIntent = new Intent(activity.getApplicationContext(),ChromeTabActivity.class);
				finishIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.startActivity(finishIntent);
			}
		}else {
			Intent changeDcIntent = new Intent(context,BottomSheetHostActivity.class);
			changeDcIntent.putExtra("com.zoho.accounts.url_for",intent.getIntExtra("com.zoho.accounts.url_for",-1));
			changeDcIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(changeDcIntent);
		}
	}
}
