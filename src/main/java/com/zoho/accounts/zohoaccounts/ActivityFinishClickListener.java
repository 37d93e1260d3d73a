/*
 * Closes the activity passed in when it is clicked. Type 0 treats the target as the crop screen
 * and finishes it with result code 0 (RESULT_CANCELED) and its own intent. Any other type treats
 * it as the web view screen, clears the shared config's debug flag and finishes it without setting
 * a result.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityFinishClickListener implements android.view.View.OnClickListener
{
    /**
     * Picks the branch. The target must be of the matching activity class, or the cast in onClick
     * throws ClassCastException.
     */
    public final int type;
    public final AppCompatActivity target;

    public ActivityFinishClickListener(AppCompatActivity target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        AppCompatActivity host = this.target;
        switch (type) {
            case 0:
            {
                int cancelResultCode = ProfileCropActivity.CANCEL_RESULT_CODE;
                Activity activity = (ProfileCropActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(0, activity.getIntent());
                activity.finish();
                return;
            }
            default:
            {
                int webViewCode = WebViewActivity.WEB_VIEW_CODE;
                Activity activity = (WebViewActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IAMConfig.Builder.instance.getClass();
                IAMConfig.instance.debugEnabled = false;
                activity.finish();
                return;
            }
        }
    }
}
