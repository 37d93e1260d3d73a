package com.zoho.translate.journeys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavControllerViewModel
import androidx.test.core.app.ApplicationProvider
import app.translate.TranslationViewModel
import app.translate.start.Screen
import app.translate.ui.AppModule
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.AppStart
import com.zoho.translate.HandleRedirectActivity
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.dao.LanguageDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowServiceManager
import stubs.accounts.AccountsServer
import java.net.HttpURLConnection
import java.net.URL

/** A guest's sign-in with Google from the translation screen's sign-in prompt, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.googlesignin"], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleSignInTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val servers = AppStart.Servers(AccountsServer("712", "gil@cloud.example", "Gil"), signIn = false)
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    /** English -> French for a guest, as the language screen leaves them: the languages fetched as a guest's fetch
     *  does (guestMode), then chosen. */
    private fun chooseAsGuest() = runBlocking {
        val component = (context as TranslateApplication).generatedComponent() as AppModule
        component.widgetLanguageRepository().getLanguagesFromApi(null, true)
        val dao = component.translationClientProvider.get() as LanguageDao
        AppStart.waitFor { runBlocking { dao.getAllLanguages().size } >= 5 }
        val languages = component.createTranslationClient()
        languages.changeSelectedLanguage(languages.getLanguageByName("en"), true)
        languages.changeSelectedLanguage(languages.getLanguageByName("fr"), false)
        // The guest chose them on the first run: its language sheet is resolved.
        app.firstrun.FirstRunStore.updateState { app.firstrun.FirstRunReducers.resolveLanguageSheet(it as app.firstrun.FirstRunState) }
    }

    /** The translation screen's view model (its navigation entry's). */
    private fun screenViewModel(activity: Activity): TranslationViewModel {
        val activityStore = (activity as ComponentActivity).viewModelStore
        val nav = activityStore.keys().map { activityStore.get(it) }.filterIsInstance<NavControllerViewModel>().single()
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>
        return stores.values.flatMap { (it as ViewModelStore).let { store -> store.keys().map(store::get) } }
            .filterIsInstance<TranslationViewModel>().single()
    }

    /** The accounts page that [activity] opened (its tab's URL with the state the tab adds for its flow), as the
     *  browser shows it: it signs the user in and redirects to the app, whose redirect activity takes the code. */
    private fun accountsPage(activity: Activity): Uri {
        val tab = shadowOf(activity).nextStartedActivity
        val url = Uri.parse(tab.getStringExtra("com.zoho.accounts.url"))
        val page = url.buildUpon().appendQueryParameter("state",
            IAMOAuth2SDK.getInstance(context).getRedirectUrl(context, tab.getIntExtra("com.zoho.accounts.url_for", -1))).build()
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        connection.disconnect()
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        return url
    }

    /** A guest's translation is saved and the bar asks to sign in (Not now / Sign in / Sign in with Google);
     *  "Sign in with Google" starts the SDK's Google sign-in, which, with no credential provider on the device, goes
     *  on to the accounts page's Google sign-in; its redirect signs the user in at the stand-in, the app leaves guest
     *  mode, and Settings shows the account. */
    @Test
    fun googleSignInFromTheGuestPrompt() {
        IAMConfig.Builder.setDcUrl(servers.accounts.url())
        // A device without a credential provider (the JVM's credential service never answers, so it is taken away).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        StartTest.setGuestMode()
        chooseAsGuest()
        val activity = screen.launch()
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") && screen.showsLine("French") })
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })
        // The save that raises the bar's prompt (a guest's screen has no control that saves: its star asks to sign in).
        val translation = screenViewModel(activity)
        translation.saveTranslation(translation.lastTranslation!!)
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Sign in with Google") })
        assertTrue(screen.texts(), screen.showsLine("Not now") && screen.showsLine("Sign in"))
        screen.save("google-sign-in-prompt")
        screen.click("Sign in with Google")
        assertFalse(screen.texts(), screen.showsLine("Sign in with Google"))
        val page = accountsPage(activity)
        assertEquals("google", page.getQueryParameter("provider"))
        assertTrue(screen.settle(10_000) { IAMOAuth2SDK.getInstance(context).isUserSignedIn })
        assertEquals(listOf("authorization_code"), servers.accounts.grants())
        assertEquals("google", IAMOAuth2SDK.getInstance(context).currentUser!!.source)
        assertTrue(screen.settle(3_000) { !TranslateApplication.appPrefs.getGuestModePrefs() })
        screen.click("Settings")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Gil") && screen.showsLine("g**@cloud.example") })
        screen.save("google-sign-in-settings")
    }
}
