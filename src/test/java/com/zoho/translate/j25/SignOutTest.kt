package com.zoho.translate.j25

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.translate.start.Screen
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.accounts.AccountsServer

/** The account in Settings from the start, the user signed in at the accounts stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.j25.signout"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignOutTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val servers = AppStart.Servers(AccountsServer("705", "ivo@cloud.example", "Ivo"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    /** Job 24: Settings shows the account; Sign out asks, and confirmed, the token is revoked at the stand-in, the SDK
     *  holds no user and the app goes on as a guest (the sign-out's guest mode, as its Layer A twin sets it): the
     *  translation screen, whose favourites ask for a sign-in. */
    @Test
    fun signOutGoesOnAsGuest() {
        screen.launch()
        screen.click("Settings")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Ivo") && screen.showsLine("i**@cloud.example") })
        println("J24 photo=" + java.io.File(com.zoho.translate.utils.StorageUtils(context).parentDirectory + "Ivo/Ivo.jpg").exists())
        screen.save("j24-settings")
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
        screen.save("j24-signed-out")
    }
}
