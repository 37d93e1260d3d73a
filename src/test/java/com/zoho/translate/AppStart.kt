package com.zoho.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.support2.CrashHandler
import app.translate.TranslationViewModel
import app.translate.ui.AppModule
import app.translate.ui.RepositoryModule
import app.translate.ui.ScopeComponent
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.zoho.accounts.zohoaccounts.DBHelper
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.database.TranslateDatabase
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.accounts.AccountsServer
import stubs.server.TranslateServer
import java.net.HttpURLConnection
import java.net.URL

/** What the tests that boot TranslateApplication do as the device, the user and the process's end would. */
object AppStart {
    /** The start's crash handler ends the process on a main-thread crash: later tests in this JVM get the one before it. */
    fun uninstallCrashHandler() =
        Thread.setDefaultUncaughtExceptionHandler((Thread.getDefaultUncaughtExceptionHandler() as CrashHandler).defaultHandler)

    /** Starts the translation stand-in on loopback port 443, taking the tokens [accounts] holds live, and [accounts];
     *  the device is online. */
    fun startServers(context: Context, accounts: AccountsServer): TranslateServer {
        val server = TranslateServer().also { it.acceptTokens(accounts::isLive); it.start(443) }
        accounts.start(0)
        goOnline(context)
        return server
    }

    /** The stand-ins around each test (a JUnit rule): started before it, the user of [accounts] signed in when
     *  [signIn]; stopped after it as [stopServers] does. */
    class Servers(val accounts: AccountsServer, private val signIn: Boolean = true) : ExternalResource() {
        lateinit var server: TranslateServer

        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Context>()
            server = startServers(app, accounts)
            if (signIn) signIn(app, accounts)
            // The signed-in test user has seen the first-run privacy banner (PrivacyBannerTest starts without it).
            TranslateApplication.appPrefs.setPrivacyBannerShown(true)
        }

        override fun after() = stopServers(server, accounts)
    }

    /** Stops both stand-ins, closes the app's database, drops the accounts SDK's users (its database outlives the test
     *  in a static: the next test's accounts stand-in never gave their tokens) and puts back the JVM's crash handler. */
    fun stopServers(server: TranslateServer, accounts: AccountsServer) {
        server.stop()
        accounts.stop()
        val app = ApplicationProvider.getApplicationContext<Context>()
        DBHelper.getInstance(app)
        DBHelper.getAllUsers().forEach { IAMOAuth2SDK.getInstance(app).removeUser(it) }
        closeDatabase()
        uninstallCrashHandler()
    }

    /** The view models the tests hold, as screens hold theirs. */
    private val screens = ViewModelStore()

    /** The view model that the app's view-model factory builds for [type], as hiltViewModel() gets it. */
    fun <T : ViewModel> viewModel(app: TranslateApplication, type: Class<T>): T {
        val component = app.generatedComponent() as AppModule
        val providers = RepositoryModule(component, ScopeComponent(component), SavedStateHandle()).hiltViewModelMap
        return type.cast((providers[type] as javax.inject.Provider<*>).get()).also { screens.put("$it", it) }
    }

    /** Stores [codes]' languages, translates [text] from English into French on the translation screen's view model and
     *  saves the result, as the screen's save button does. */
    fun translateAndSave(app: TranslateApplication, text: String, codes: List<String> = listOf("en", "fr")) = runBlocking {
        val component = app.generatedComponent() as AppModule
        val languages = component.widgetLanguageRepository()
        codes.forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it)) }
        val translation = viewModel(app, TranslationViewModel::class.java)
        translation.setSourceText(text)
        translation.translateWithoutSaving(languages.getLanguageForLangCode("en"), languages.getLanguageForLangCode("fr"))
        waitFor { translation.lastTranslation != null }
        translation.saveTranslation(translation.lastTranslation!!)
    }

    /** The screens end, then the app's database closes, as the process's end: the view models' start-up writes (the
     *  OCR languages) stop rather than fail on the closed database, whose error would reach the next test. */
    fun closeDatabase() {
        screens.clear()
        // A write already under way ends first: Room's one writer connection is free for a transaction only after it.
        TranslateDatabase.instance?.let { Thread { it.runInTransaction {} }.apply { start() }.join() }
        TranslateDatabase.instance?.close()
        TranslateDatabase.instance = null
    }

    /** The process start's ML Kit init provider (its manifest entry; Robolectric starts no providers itself), once
     *  per test JVM (ML Kit keeps its context in a static). */
    fun startMlKit() {
        if (runCatching { MlKitContext.getInstance() }.isFailure) {
            Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.zoho.translate.mlkitinitprovider")
        }
    }

    /** The device is online: its network reports internet access. */
    fun goOnline(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Lets the main looper run until [done], for up to 30 s (the suite may share the machine with other builds). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The user signs in at the accounts stand-in (started) through its sign-in page, as the app's sign-in does. */
    fun signIn(context: Context, accounts: AccountsServer) {
        IAMConfig.Builder.setDcUrl(accounts.url())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var signedIn = false
        ZLoginHelper(context, StorageUtils(context)).loginWithZoho(activity, object : ZLoginHelper.LoginListener {
            override fun onLoginSuccess(token: String, baseDomain: String) { signedIn = true }
            override fun onLoginFailure(iamErrorCodes: IAMErrorCodes?) { throw AssertionError("$iamErrorCodes") }
            override fun onTokenFetchInitiated() {}
        })
        // The accounts page signs the user in and redirects to the app with the code.
        val page = Uri.parse(shadowOf(activity).nextStartedActivity.getStringExtra("com.zoho.accounts.url")).buildUpon()
            .appendQueryParameter("state", IAMOAuth2SDK.getInstance(context).getRedirectUrl(context, 0)).build()
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        connection.disconnect()
        Robolectric.buildActivity(HandleRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        waitFor { signedIn }
        assertTrue(signedIn)
        // What the onboarding's sign-in leaves (FeedbackHandler 0): the first-run language sheet resolved.
        app.firstrun.FirstRunStore.updateState(app.camera3.ModeStateUpdater(null, 1))
    }
}
