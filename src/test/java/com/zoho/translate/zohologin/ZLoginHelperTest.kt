package com.zoho.translate.zohologin

import com.zoho.translate.AppStart
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.DBHelper
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.HandleRedirectActivity
import com.zoho.translate.utils.StorageUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Sign-in with the accounts page: the redirect's code is exchanged for tokens at the
 * accounts stand-in (stubs.accounts.AccountsServer), the user is stored, and an expired access
 * token is refreshed with the stored refresh token. A code the server refuses ends in the login
 * listener's failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ZLoginHelperTest {
    private val server = AccountsServer("555", "ann@cloud.example", "Ann")

    @Before
    fun startAccountsServer() {
        server.start(0)
        IAMConfig.Builder.setDcUrl(server.url())
    }

    @After
    fun stop() = server.stop()

    /** The accounts page, opened with the state the tab adds: it signs the user in and redirects to the app. */
    private fun signInPage(page: Uri, state: String): Uri {
        val url = page.buildUpon().appendQueryParameter("state", state).build().toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        try {
            assertEquals(302, connection.responseCode)
            return Uri.parse(connection.getHeaderField("Location"))
        } finally {
            connection.disconnect()
        }
    }

    @Test
    fun signInStoresTokensAndRefreshesExpiredOnes() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val helper = ZLoginHelper(context, StorageUtils(context))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: Pair<String, String>? = null
        helper.loginWithZoho(activity, object : ZLoginHelper.LoginListener {
            override fun onLoginSuccess(token: String, baseDomain: String) { result = token to baseDomain }
            override fun onLoginFailure(iamErrorCodes: IAMErrorCodes?) { throw AssertionError("$iamErrorCodes") }
            override fun onTokenFetchInitiated() {}
        })
        val page = Uri.parse(shadowOf(activity).nextStartedActivity.getStringExtra("com.zoho.accounts.url"))
        assertEquals("/oauth/v2/auth", page.path)
        assertEquals("1000.translate.android", page.getQueryParameter("client_id"))

        // The accounts page redirects back to the app with the authorization code.
        val state = IAMOAuth2SDK.getInstance(context).getRedirectUrl(context, 0)
        val redirect = signInPage(page, state)
        assertEquals("com.zoho.translate", redirect.scheme)
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        AppStart.waitFor { result != null }

        val firstToken = server.user().accessToken
        assertEquals(firstToken to "cloud.example", result)
        assertTrue(helper.isLoggedIn())
        assertEquals(server.user().refreshToken, DBHelper.getInstance(context).getToken("555", "RT").token)

        // Once the stored access token has expired, the next fetch refreshes it.
        DBHelper.db.tokenDao().updateToken(0L, "555", null, "AT", firstToken, "")
        var refreshed: String? = null
        helper.getAccessToken(object : FetchUserDetailsListener {
            override fun onSuccess(bdtData: UserDetails) { refreshed = bdtData.accessToken }
            override fun onFailure(errMsg: String) { refreshed = errMsg }
        })
        AppStart.waitFor { refreshed != null }
        assertEquals(server.user().accessToken, refreshed)
        assertNotEquals(firstToken, refreshed)
        assertEquals("refresh_token", server.grants().last())
    }

    /** The session revoked at the accounts server (signed out elsewhere): once the stored access token has expired,
     *  the token fetch goes through the SDK's check and gives no user details. */
    @Test
    fun revokedSessionGivesNoUserDetails() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppStart.signIn(context, server)
        val firstToken = server.user().accessToken
        val revoke = URL(server.url() + "/oauth/v2/token/revoke").openConnection() as HttpURLConnection
        revoke.doOutput = true
        revoke.outputStream.use { it.write("token=${server.user().refreshToken}".toByteArray()) }
        assertEquals(200, revoke.responseCode)
        DBHelper.db.tokenDao().updateToken(0L, "555", null, "AT", firstToken, "")

        // Off the main thread, as the app's calls fetch it.
        assertNull(runBlocking(Dispatchers.IO) { ZLoginHelper(context, StorageUtils(context)).getAccessToken() })
    }

    @Test
    fun refusedCodeEndsInLoginFailure() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val helper = ZLoginHelper(context, StorageUtils(context))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failure: IAMErrorCodes? = null
        var succeeded = false
        helper.loginWithZoho(activity, object : ZLoginHelper.LoginListener {
            override fun onLoginSuccess(token: String, baseDomain: String) { succeeded = true }
            override fun onLoginFailure(iamErrorCodes: IAMErrorCodes?) { failure = iamErrorCodes }
            override fun onTokenFetchInitiated() {}
        })
        val state = IAMOAuth2SDK.getInstance(context).getRedirectUrl(context, 0)
        val redirect = Uri.parse("com.zoho.translate://oauth").buildUpon()
            .appendQueryParameter("code", "1000.code.unknown").appendQueryParameter("location", "us")
            .appendQueryParameter("accounts-server", server.url()).appendQueryParameter("state", state).build()
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        AppStart.waitFor { failure != null || succeeded }

        assertEquals(IAMErrorCodes.invalid_code, failure)
        assertEquals(listOf("authorization_code"), server.grants())
    }
}
