package com.zoho.translate.appfunctions

import android.content.Intent
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The assistant-integration service starts and offers no binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZohoTranslateAppFunctionServiceTest {
    @Test
    fun startsAndRefusesBinding() {
        val service = Robolectric.buildService(ZohoTranslateAppFunctionService::class.java).create().get()
        assertNull(service.onBind(Intent("android.app.appfunctions.AppFunctionService")))
    }
}
