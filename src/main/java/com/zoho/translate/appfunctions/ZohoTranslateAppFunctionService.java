/*
 * A service that only logs a message when it is created and returns null from onBind, so a bind
 * request gets no interface.
 */
package com.zoho.translate.appfunctions;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.support2.AppConstants;

import app.util.Logger2;

public final class ZohoTranslateAppFunctionService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        int logLevel = AppConstants.LEVEL_NONE;
        Logger2.log("ZohoTranslateAppFunctionService", "ZohoTranslateAppFunctionService created (stub; enable AppFunctions deps for full integration)");
    }
}
