package com.zoho.translate.zohologin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.zoho.accounts.zohoaccounts.DBHelper
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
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
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Sign-in with the accounts page (job 2): the redirect's code is exchanged for tokens at a
 * local accounts server, the user is stored, and an expired access token is refreshed with the
 * stored refresh token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ZLoginHelperTest {
    private lateinit var server: HttpServer
    private val forms = mutableListOf<Map<String, String>>()

    @Before
    fun startAccountsServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/oauth/v2/token") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split("&").associate {
                val (k, v) = it.split("=", limit = 2); k to URLDecoder.decode(v, "UTF-8")
            }
            forms += form
            val body = if (form["grant_type"] == "authorization_code" && form["code"] == "abc")
                """{"access_token":"at-1","refresh_token":"rt-1","expires_in":3600,"api_domain":"https://www.cloud.example"}"""
            else if (form["grant_type"] == "refresh_token" && form["refresh_token"] == "rt-1")
                """{"access_token":"at-2","expires_in":3600}"""
            else """{"error":"invalid_code"}"""
            exchange.sendResponseHeaders(200, 0); exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.createContext("/oauth/user/info") { exchange ->
            val body = if (exchange.requestHeaders.getFirst("Authorization") == "Zoho-oauthtoken at-1")
                """{"ZUID":"555","Email":"ann@cloud.example","Display_Name":"Ann"}""" else """{"error":"invalid_oauthtoken"}"""
            exchange.sendResponseHeaders(200, 0); exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        IAMConfig.Builder.setDcUrl("http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() = server.stop(0)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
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
        val redirect = Uri.parse("com.zoho.translate://oauth").buildUpon()
            .appendQueryParameter("code", "abc").appendQueryParameter("location", "us")
            .appendQueryParameter("accounts-server", "http://127.0.0.1:${server.address.port}")
            .appendQueryParameter("state", state).build()
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        waitFor { result != null }

        assertEquals("at-1" to "127.0.0.1", result)
        assertTrue(helper.isLoggedIn())
        assertEquals("rt-1", DBHelper.getInstance(context).getToken("555", "RT").token)

        // Once the stored access token has expired, the next fetch refreshes it.
        DBHelper.db.tokenDao().updateToken(0L, "555", null, "AT", "at-1", "")
        var refreshed: String? = null
        helper.getAccessToken(object : FetchUserDetailsListener {
            override fun onSuccess(bdtData: UserDetails) { refreshed = bdtData.accessToken }
            override fun onFailure(errMsg: String) { refreshed = errMsg }
        })
        waitFor { refreshed != null }
        assertEquals("at-2", refreshed)
        assertEquals("refresh_token", forms.last()["grant_type"])
    }
}
