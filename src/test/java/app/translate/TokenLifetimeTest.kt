package app.translate

import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * The account's access token on Layer B's calls (AuthManager.fetchUserDetails -> APIClient): a token that has expired
 * is refreshed with the refresh token before the call, which goes through with the new one; the translation stand-in
 * refuses the expired one. The call is the user's profile through the home screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.token"])
class TokenLifetimeTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("896", "tom@cloud.example", "Tom"), signIn = false)

    @Before
    fun setUp() = AppStart.startMlKit()

    @Test
    fun anExpiredAccessTokenIsRefreshedBeforeTheCall() {
        servers.accounts.expiresIn = 1
        AppStart.signIn(app, servers.accounts)
        val first = servers.accounts.user().accessToken
        Thread.sleep(1100)
        assertFalse(servers.accounts.isLive(first))

        val viewModel = AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        var outcome: Pair<Any?, Any?>? = null
        viewModel.fetchUserProfile({ it: Any? -> outcome = it to null }, { it: Any? -> outcome = null to it })
        AppStart.waitFor { outcome != null }
        assertEquals("success" to null, outcome)
        assertEquals("refresh_token", servers.accounts.grants().last())
    }
}
