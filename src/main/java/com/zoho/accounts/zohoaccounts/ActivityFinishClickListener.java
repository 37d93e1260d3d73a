package com.zoho.accounts.zohoaccounts;

import android.app.Activity;

import n9.k_2;

/**
 * The type value chooses the host activity, and the cast below must match it. A mismatch throws
 * ClassCastException.
 */
public final class ActivityFinishClickListener implements android.view.View.OnClickListener
{
    public final int type;
    public final h.h_2 target;

    public ActivityFinishClickListener(h.h_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        h.h_2 host = this.target;
        switch (type) {
            case 0:
            {
                int cancelResultCode = ProfileCropActivity.CANCEL_RESULT_CODE;
                Activity activity = (ProfileCropActivity) host;
                k_2.f(activity, "this$0");
                // Result code 0 is Activity.RESULT_CANCELED. The original intent is returned
                // unchanged.
                activity.setResult(0, activity.getIntent());
                activity.finish();
                return;
            }
            default:
            {
                int webViewCode = WebViewActivity.WEB_VIEW_CODE;
                Activity activity = (WebViewActivity) host;
                k_2.f(activity, "this$0");
                IAMConfig.Builder.instance.getClass();
                // Closing the web view also turns debug mode off on the shared config.
                IAMConfig.instance.debugEnabled = false;
                activity.finish();
                return;
            }
        }
    }
}
