/*
 * Runs when a data-center model is picked in the switch sheet. It makes that model's dc URL the
 * configured one, stores the model as the default login model, and then launches the prepared
 * ChromeTabActivity intent.
 */
package com.zoho.accounts.zohoaccounts;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BottomSheetHostActivity$onCreate$2 extends Lambda implements Function1 {
    public final Intent intent;
    public final BottomSheetHostActivity activity;

    public BottomSheetHostActivity$onCreate$2(final Intent intent, BottomSheetHostActivity activity) {
        super(1);
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        ZIAMLoginModel selected = (ZIAMLoginModel) p1;
        Intrinsics.checkNotNullParameter(selected, "selected");
        IAMConfig.Builder builder = IAMConfig.Builder.instance;
        String dcUrl = selected.dc.url;
        builder.getClass();
        IAMConfig.Builder.setDcUrl(dcUrl);
        IAMConfig.instance.defaultLoginModel = selected;
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(335544320);
        new ChromeTabUtil();
        ChromeTabUtil.launchIntent(activity, intent);
        return Unit.INSTANCE;
    }
}
