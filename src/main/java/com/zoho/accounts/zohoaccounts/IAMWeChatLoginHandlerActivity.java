/*
 * Abstract activity that hands its launch intent to the WeChat API, with itself as the event
 * handler, and then finishes at once. Because onCreate is final, subclasses act only through the
 * handler callbacks.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class IAMWeChatLoginHandlerActivity extends Activity implements IWXAPIEventHandler {
    public static final int RESULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //IWXAPI is the interface to interact with WeChat//
        IWXAPI api =
                WXAPIFactory.createWXAPI(this, null, false);
        api.handleIntent(getIntent(), this);
        finish();
    }
}
