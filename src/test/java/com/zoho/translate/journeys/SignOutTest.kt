package com.zoho.translate.journeys

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.translate.start.Screen
import com.zoho.accounts.zohoaccounts.ChromeTabActivity
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.AppStart
import com.zoho.translate.HandleRedirectActivity
import com.zoho.translate.TranslateApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.accounts.AccountsServer
import java.net.HttpURLConnection
import java.net.URL

/** The account in Settings from the start, the user signed in at the accounts stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.signout"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignOutTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val servers = AppStart.Servers(AccountsServer("705", "ivo@cloud.example", "Ivo"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    /** Settings shows the account; Sign out asks, and confirmed, the token is revoked at the stand-in, the SDK
     *  holds no user and the app goes on as a guest (the sign-out's guest mode, as its Layer A twin sets it): the
     *  translation screen, whose favourites ask for a sign-in. */
    @Test
    fun signOutGoesOnAsGuest() {
        screen.launch()
        screen.click("Settings")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Ivo") && screen.showsLine("i**@cloud.example") })
        println("J24 photo=" + java.io.File(com.zoho.translate.utils.StorageUtils(context).parentDirectory + "Ivo/Ivo.jpg").exists())
        screen.save("sign-out-settings")
        val token = servers.accounts.user().accessToken
        assertTrue(servers.accounts.isLive(token))
        screen.click("Sign out")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Are you sure you want to sign out?", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(screen.settle(10_000) { !IAMOAuth2SDK.getInstance(context).isUserSignedIn && !servers.accounts.isLive(token) })
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") })
        assertTrue(TranslateApplication.appPrefs.getGuestModePrefs())
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.showsLine("Favourites need sign-in"))
        screen.save("sign-out-signed-out")
    }

    /** Manage Account's Close Account asks; Continue gets a temporary token from the accounts stand-in and
     *  opens its close-account page (the tab's URL); the page closes the account and sends the browser back to the
     *  app, whose SDK finds the account closed: no user is left and the app goes on as a guest. */
    @Test
    fun closeAccountGoesOnAsGuest() {
        // Signed in, not a guest (the app's DataStore outlives a test in this sandbox: the sign-out case leaves guest mode).
        TranslateApplication.appPrefs.setGuestModePrefs(false)
        screen.launch()
        screen.click("Settings")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Manage Account") })
        screen.click("Manage Account")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Close Account") })
        screen.click("Close Account")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Close your account?", shadowOf(dialog).title.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var tab: Intent? = null
        assertTrue(screen.settle(10_000) { tab = tab ?: shadowOf(context as Application).nextStartedActivity; tab != null })
        assertEquals(ChromeTabActivity::class.java.name, tab!!.component!!.className)
        // The accounts page closes the account and redirects to the app.
        val page = URL(tab!!.getStringExtra("com.zoho.accounts.url")).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        page.disconnect()
        assertTrue(servers.accounts.user().closed)
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        assertTrue(screen.settle(10_000) { IAMOAuth2SDK.getInstance(context).currentUser == null && TranslateApplication.appPrefs.getGuestModePrefs() })
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Guest") && !screen.showsLine("Signing out…") })
        assertEquals("refresh_token", servers.accounts.grants().last())
        screen.save("sign-out-closed")
    }
}
