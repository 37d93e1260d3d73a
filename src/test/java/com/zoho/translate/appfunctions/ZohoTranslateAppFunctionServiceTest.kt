package com.zoho.translate.appfunctions

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * The assistant host binds the app function service the manifest registers (not exported: only the system
 * binds it), in the app's own process (TranslateApplication); the service starts, logs its creation and offers no
 * binder. A sandbox of its own: the app's start inits the analytics SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.appfunctions"])
class ZohoTranslateAppFunctionServiceTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun end() {
        Timber.forest().filter { it !is app.support2.LogPipeline }.forEach { Timber.uproot(it) }
        AppStart.uninstallCrashHandler()
    }

    @Test
    fun boundByItsHostItStartsAndOffersNoBinder() {
        // What the app logs (its log pipeline writes to files/logs in batches), seen beside it.
        val logged = ArrayList<Pair<String?, String>>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged.add(tag to message) }
        })
        val bind = Intent("android.app.appfunctions.AppFunctionService").setClassName(app, ZohoTranslateAppFunctionService::class.java.name)
        val registered = app.packageManager.resolveService(bind, 0)!!.serviceInfo
        assertFalse(registered.exported)
        val controller = Robolectric.buildService(ZohoTranslateAppFunctionService::class.java, bind).create().bind()
        assertNull(controller.get().onBind(bind))
        assertEquals(listOf("ZohoTranslateAppFunctionService created (stub; enable AppFunctions deps for full integration)"),
            logged.filter { it.first == "ZohoTranslateAppFunctionService" }.map { it.second })
        controller.unbind().destroy()
    }
}
