package com.zoho.translate.zohologin

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.auth.login.AuthManager
import app.session.SessionStore
import com.zoho.accounts.zohoaccounts.ChromeTabActivity
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.WebViewActivity
import com.zoho.translate.AppStart
import com.zoho.translate.HandleRedirectActivity
import com.zoho.translate.utils.StorageUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Sign-in on a device without a Custom Tabs browser, step by step as the program joins it: the tab that
 * loginWithZoho opens hands the accounts page to the in-app web view; the page's redirect to the app's redirect URL
 * goes, through the manifest's filter, to HandleRedirectActivity, which signs the user in; the user's photo is
 * then stored where the settings read it. Leaving the page without signing in ends in the listener's failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AccountsWebViewTest {
    private val server = AccountsServer("556", "cy@cloud.example", "Cy Do")
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        server.start(0)
        IAMConfig.Builder.setDcUrl(server.url())
    }

    @After
    fun stop() = server.stop()

    private class Outcome : ZLoginHelper.LoginListener {
        var token: Pair<String, String>? = null
        var failure: IAMErrorCodes? = null
        override fun onLoginSuccess(token: String, baseDomain: String) { this.token = token to baseDomain }
        override fun onLoginFailure(iamErrorCodes: IAMErrorCodes?) { failure = iamErrorCodes ?: IAMErrorCodes.general_error }
        override fun onTokenFetchInitiated() {}
    }

    /** The sign-in as the app starts it, up to the web view that shows the accounts page. */
    private fun openPage(helper: ZLoginHelper, outcome: Outcome): ActivityController<WebViewActivity> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        helper.loginWithZoho(activity, outcome)
        val opened = shadowOf(activity).nextStartedActivity
        val tab = Robolectric.buildActivity(ChromeTabActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The tab starts (its toolbar takes the app's colorPrimary) and, with no Custom Tabs browser on the device,
        // hands the accounts page, with the sign-in state added, to the in-app web view.
        val page = shadowOf(tab).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val url = Uri.parse(page.getStringExtra("com.zoho.accounts.url"))
        assertEquals(Uri.parse(opened.getStringExtra("com.zoho.accounts.url")).path, url.path)
        assertEquals(IAMOAuth2SDK.getInstance(context).getRedirectUrl(context, 0), url.getQueryParameter("state"))
        assertTrue(tab.isFinishing)
        return Robolectric.buildActivity(WebViewActivity::class.java, page).setup()
    }

    private fun webView(page: WebViewActivity) = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    /** The page's navigation to [url], as the web view asks its client. */
    private fun navigate(page: WebViewActivity, url: Uri) = webView(page).let { view ->
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = url
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun pageRedirectReachesTheAppAndSignsInWithThePhoto() {
        val helper = ZLoginHelper(context, StorageUtils(context))
        val outcome = Outcome()
        val page = openPage(helper, outcome).get()
        // The accounts page signs the user in and redirects to the app's redirect URL.
        val connection = URL(shadowOf(webView(page)).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        connection.disconnect()
        assertTrue(navigate(page, redirect))
        assertTrue(page.isFinishing)

        val toApp = shadowOf(page).nextStartedActivity
        assertEquals(listOf(HandleRedirectActivity::class.java.name),
            context.packageManager.queryIntentActivities(toApp, 0).map { it.activityInfo.name })
        Robolectric.buildActivity(HandleRedirectActivity::class.java, toApp).setup()
        AppStart.waitFor { outcome.token != null || outcome.failure != null }
        assertEquals(server.user().accessToken to "cloud.example", outcome.token)

        // The photo the sign-in fetched is where the settings' header reads it (AuthManager.getSavedImagePath).
        val user = helper.iamOAuth2SDK.currentUser!!
        val photo = File(AuthManager(context, SessionStore(context)).getSavedImagePath(user))
        AppStart.waitFor { photo.length() > 0 }
        assertTrue(photo.length() > 0)

        var signedOut = false
        helper.logout(object : ZLoginHelper.LogoutListener {
            override fun onLogoutSuccess() { signedOut = true }
            override fun onLogoutFailure() {}
        })
        AppStart.waitFor { signedOut }
    }

    @Test
    fun leavingThePageWithoutSigningInIsACancel() {
        val helper = ZLoginHelper(context, StorageUtils(context))
        // The user goes back from the page.
        val back = Outcome()
        openPage(helper, back).get().onBackPressed()
        AppStart.waitFor { back.token != null || back.failure != null }
        assertEquals(IAMErrorCodes.user_cancelled, back.failure)

        // The user refuses at the page, which redirects to the app with the error.
        val refused = Outcome()
        val page = openPage(helper, refused).get()
        val state = Uri.parse(shadowOf(webView(page)).lastLoadedUrl).getQueryParameter("state")
        assertTrue(navigate(page, Uri.parse("com.zoho.translate://oauth?error=access_denied&state=$state")))
        Robolectric.buildActivity(HandleRedirectActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        AppStart.waitFor { refused.token != null || refused.failure != null }
        assertEquals(IAMErrorCodes.user_cancelled, refused.failure)
    }
}
