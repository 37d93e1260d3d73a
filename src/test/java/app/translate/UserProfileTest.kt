package app.translate

import androidx.test.core.app.ApplicationProvider
import app.prefs.flagLoader
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * The user's profile through the home screen's view model as the app's component builds it, the call the
 * pending settings and start screens make: for the signed-in user the translation stand-in's profile message reaches
 * onSuccess and its AI conversation summary availability is stored where the summary row reads it
 * (flagLoader); before the sign-in the stand-in refuses (401) and the HTTP failure reaches onError. The sign-in's
 * access token serves the call as it is.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.profile"])
class UserProfileTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("891", "flo@cloud.example", "Flo"), signIn = false)

    @Before
    fun setUp() = AppStart.startMlKit()

    /** Fetches the profile through the view model; the message of whichever callback ran, and which. */
    private fun fetchProfile(): Pair<String?, String?> {
        val viewModel = AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        var success: String? = null
        var error: String? = null
        viewModel.fetchUserProfile({ it: Any? -> success = it as String }, { it: Any? -> error = it as String })
        AppStart.waitFor { success != null || error != null }
        return success to error
    }

    private fun summaryAvailable() = runBlocking { flagLoader(TranslateApplication.getSettings()) }

    @Test
    fun profileReachesOnSuccessForTheSignedInUserAndStoresSummaryAvailability() {
        // A guest: the stand-in refuses the call without the user's token.
        assertEquals(null to "Unauthorized", fetchProfile())
        assertFalse(summaryAvailable())

        AppStart.signIn(app, servers.accounts)
        assertEquals("success" to null, fetchProfile())
        // The sign-in's token, good for an hour (expires_in in seconds, kept by the SDK in ms), serves the call unrefreshed.
        assertEquals(listOf("authorization_code"), servers.accounts.grants())
        // onSuccess runs before the availability is written.
        AppStart.waitFor { summaryAvailable() }
        assertTrue(summaryAvailable())
    }

}
