package app.auth.login

import com.zoho.translate.AppStart
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.session.SessionStore
import com.zoho.accounts.zohoaccounts.DBHelper
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.ZIAMLoginModel
import com.zoho.translate.HandleRedirectActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Layer B's sign-in: the app starts at onboarding until the user signs in or goes
 * on as a guest; a sign-in through the accounts page (the stand-in) hands the account's token and
 * base domain to the app's callback, the token then serves the app's calls, and signing out
 * revokes it. Sign-up ends the same way (Google sign-in: journeys/GoogleSignInTest). A code the server refuses reaches the
 * app's callback as the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AuthManagerTest {
    private val server = AccountsServer("777", "bo@cloud.example", "Bo Li")
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var manager: AuthManager

    @Before
    fun setUp() {
        server.start(0)
        IAMConfig.Builder.setDcUrl(server.url())
        IAMOAuth2SDK.getInstance(context).init("Translate.translate.ALL", "Translate")
        IAMOAuth2SDK.getInstance(context).setCurrentUser(null)
        manager = AuthManager(context, SessionStore(context))
    }

    @After
    fun stop() {
        manager.getSdk().currentUser?.let { manager.getSdk().removeUser(it) }
        server.stop()
    }

    private class Outcome : AuthCallback {
        var token: Pair<String, String>? = null
        var error: IAMErrorCodes? = null
        var failed = false
        override fun onError(iAMErrorCodes: IAMErrorCodes?) { error = iAMErrorCodes; failed = true }
        override fun onInitiated() {}
        override fun onTokenReceived(str: String, str_2: String) { token = str to str_2 }
    }

    /** Opens the accounts page as the app's sign-in does and returns the page's URL with the tab's state. */
    private fun openSignIn(outcome: Outcome, onSignedIn: () -> Unit): Uri {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.getSdk().presentAccountChooser(activity, LoginTokenCallback(outcome, manager) { onSignedIn() })
        return tabPage(activity)
    }

    /** The page of the tab [activity] started, with the state the tab adds for its flow (url_for). */
    private fun tabPage(activity: Activity): Uri {
        val tab = shadowOf(activity).nextStartedActivity
        val state = manager.getSdk().getRedirectUrl(context, tab.getIntExtra("com.zoho.accounts.url_for", -1))
        return Uri.parse(tab.getStringExtra("com.zoho.accounts.url")).buildUpon().appendQueryParameter("state", state).build()
    }

    /** Follows the stand-in's pages as the browser would, up to the redirect to the app. */
    private fun follow(page: Uri): Uri {
        var next = page
        while (next.scheme == "https") {
            val connection = URL(next.toString()).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            assertEquals(302, connection.responseCode)
            next = Uri.parse(connection.getHeaderField("Location"))
            connection.disconnect()
        }
        return next
    }

    private fun redirectTo(uri: Uri) {
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup()
    }

    @Test
    fun signInThenSignOut() {
        assertEquals("OnBoardingScreen", manager.getStartDestination(false))
        assertEquals("TranslationScreen", manager.getStartDestination(true))

        val outcome = Outcome()
        var signedIn = false
        redirectTo(follow(openSignIn(outcome) { signedIn = true }))
        AppStart.waitFor { outcome.token != null || outcome.failed }

        assertEquals(server.user().accessToken to "cloud.example", outcome.token)
        assertTrue(signedIn)
        assertTrue(manager.isLoggedIn())
        assertEquals("TranslationScreen", manager.getStartDestination(false))
        assertEquals(UserDetails(server.user().accessToken, "cloud.example", HashMap<String, String>()),
            runBlocking { manager.getUserDetails() })

        var signedOut = false
        manager.getSdk().logoutAndRemove(manager.getSdk().currentUser!!, object : IAMOAuth2SDK.OnLogoutListener {
            override fun onLogoutSuccess() { signedOut = true }
            override fun onLogoutError() {}
        })
        AppStart.waitFor { signedOut }
        assertNull(server.user().refreshToken)
        assertFalse(manager.isLoggedIn())
        assertEquals("OnBoardingScreen", manager.getStartDestination(false))
        assertNull(runBlocking { manager.fetchUserDetails() })
    }

    /** The session revoked at the accounts server (signed out elsewhere): once the stored access token has expired, the
     *  app's token fetch goes through the SDK's check, which signs the user out; the app starts at onboarding. */
    @Test
    fun revokedSessionSignsTheUserOut() {
        val outcome = Outcome()
        redirectTo(follow(openSignIn(outcome) {}))
        AppStart.waitFor { outcome.token != null || outcome.failed }
        val revoke = URL(server.url() + "/oauth/v2/token/revoke").openConnection() as HttpURLConnection
        revoke.doOutput = true
        revoke.outputStream.use { it.write("token=${server.user().refreshToken}".toByteArray()) }
        assertEquals(200, revoke.responseCode)
        DBHelper.db.tokenDao().updateToken(0L, "777", null, "AT", outcome.token!!.first, "")

        assertNull(runBlocking { manager.fetchUserDetails() })
        assertFalse(manager.isLoggedIn())
        assertEquals("OnBoardingScreen", manager.getStartDestination(false))
    }

    @Test
    fun refusedCodeReachesTheAppCallbackAsError() {
        val outcome = Outcome()
        var signedIn = false
        val page = openSignIn(outcome) { signedIn = true }
        redirectTo(Uri.parse("com.zoho.translate://oauth").buildUpon()
            .appendQueryParameter("code", "1000.code.refused").appendQueryParameter("location", "us")
            .appendQueryParameter("accounts-server", server.url())
            .appendQueryParameter("state", page.getQueryParameter("state")).build())
        AppStart.waitFor { outcome.token != null || outcome.failed }

        assertEquals(IAMErrorCodes.invalid_code, outcome.error)
        assertFalse(signedIn)
        assertFalse(manager.isLoggedIn())
    }

    @Test
    fun signUpEndsSignedInWithTheToken() {
        val placeholder = IAMConfig.instance.selectedLoginModel
        IAMConfig.instance.selectedLoginModel = ZIAMLoginModel(placeholder.dc, server.url() + "/register?", placeholder.signUpParams)
        try {
            val outcome = Outcome()
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            manager.getSdk().presentSignUpScreen(activity, SilentTokenCallback(outcome, manager))
            val page = tabPage(activity)
            assertEquals("/register", page.path)
            redirectTo(follow(page))
            AppStart.waitFor { outcome.token != null || outcome.failed }

            assertEquals(server.user().accessToken to "cloud.example", outcome.token)
            assertTrue(manager.isLoggedIn())
        } finally {
            IAMConfig.instance.selectedLoginModel = placeholder
        }
    }
}
