package com.zoho.translate.journeys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import app.translate.start.Screen
import com.zoho.translate.AppStart
import com.zoho.translate.HandleRedirectActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import com.zoho.translate.TranslateApplication
import org.junit.Rule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import com.zoho.accounts.zohoaccounts.ChromeTabActivity
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.onboarding"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnBoardingTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val servers = AppStart.Servers(AccountsServer("701", "oda@cloud.example", "Oda"), signIn = false)
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    /** The accounts page that [activity] opened (its tab's URL), as the browser shows it: it signs the user in and
     *  redirects to the app, whose redirect activity takes the code. */
    private fun accountsPage(activity: Activity) {
        val tab = shadowOf(activity).nextStartedActivity
        val page = Uri.parse(tab.getStringExtra("com.zoho.accounts.url")).buildUpon()
            .appendQueryParameter("state", IAMOAuth2SDK.getInstance(context).getRedirectUrl(context, 0)).build()
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        connection.disconnect()
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
    }

    /** "Sign in" on the onboarding opens the accounts page; its redirect signs the user in at the stand-in and
     *  the app goes on to the talk screen over the translation screen, whose close leads to the translation screen. */
    @Test
    fun signInLeadsToTranslationScreen() {
        IAMConfig.Builder.setDcUrl(servers.accounts.url())
        val activity = screen.launch()
        assertTrue(screen.texts(), screen.showsLine("Translate anything, anywhere"))
        screen.click("Sign in")
        accountsPage(activity)
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Tap the mic to speak") })
        assertTrue(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
        assertEquals(listOf("authorization_code"), servers.accounts.grants())
        screen.click("Close")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") })
        screen.save("onboarding-signed-in")
    }

    /** "Continue" goes on as a guest (GUEST_MODE_PREFS) to the talk screen; closed, the translation screen. The
     *  guest's favourites ask for a sign-in, whose button opens the accounts page. */
    @Test
    fun continueAsGuest() {
        IAMConfig.Builder.setDcUrl(servers.accounts.url())
        val activity = screen.launch()
        screen.click("Continue")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Tap to speak") })
        assertTrue(TranslateApplication.appPrefs.getGuestModePrefs())
        assertFalse(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
        screen.click("Close")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") })
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.showsLine("Favourites need sign-in"))
        screen.save("onboarding-guest")
        compose.onAllNodes(hasText("Sign in"))[0].performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(1_000)
        assertEquals(ChromeTabActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
