package app.translate

import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppComponent
import app.translate.ui.AppModule
import app.translate.ui.ScopeComponent
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.accounts.AccountsServer
import timber.log.Timber

/**
 * The translation screen's view models as Hilt's view-model factory builds them from the app's component (the
 * screen's composables call hiltViewModel(); typed text on the screen itself is start/TypedTranslationTest, the
 * detected source and the offline dialogs): the on-device fallback when the network is lost as the
 * request goes out (the pair's models not on the device); the home screen's view model opens with the chosen pair and finds its on-device model
 * missing.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: TranslateApplication inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translation2"])
class TranslationScreenTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val graph get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("777", "eve@cloud.example", "Eve"))

    @Before
    fun setUp() = AppStart.startMlKit()

    /** The view model a composable of a Hilt activity gets from hiltViewModel(). */
    private inline fun <reified T : ViewModel> viewModel(): T {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val component = AppComponent(graph, ScopeComponent(graph))
        @Suppress("UNCHECKED_CAST")
        val factory = HiltViewModelFactory(component.viewModelKeys as Map<Class<*>, Boolean>, activity.defaultViewModelProviderFactory, component.viewModelComponentBuilder)
        return ViewModelProvider(activity, factory)[T::class.java]
    }

    private fun state(vm: TranslationViewModel) = vm.state.value as TranslationUiState

    /** The user types [text] and taps translate, as the screen does. */
    private fun translate(vm: TranslationViewModel, text: String, from: Language, to: Language) {
        vm.setSourceText(text)
        TranslationViewModel.`startTranslation$default`(vm, from, to, false, {}, {}, {}, 0)
        AppStart.waitFor { state(vm).translationResult.let { it == TranslationStatus.TRANSLATED || it == TranslationStatus.TRANSLATION_FAILED } }
    }

    /** The languages as the language screen stores them when chosen: [source] as source, [target] as target. */
    private fun choose(source: String, target: String): Pair<Language, Language> = runBlocking {
        val languages = graph.createTranslationClient()
        languages.changeSelectedLanguage(languages.getLanguageByName(source), true)
        languages.changeSelectedLanguage(languages.getLanguageByName(target), false)
        languages.getLanguageByName(source) to languages.getLanguageByName(target)
    }

    private fun goOffline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    @Test
    fun networkLostAsTheRequestGoesOutFallsBackOnDevice() {
        val (english, french) = choose("en", "fr")
        val vm = viewModel<TranslationViewModel>()
        // Online when the translation starts; the network is gone when its request is about to be sent.
        val drop = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "Url" && message.endsWith("/translate/text")) goOffline()
            }
        }
        Timber.plant(drop)
        try { translate(vm, "Good morning", english, french) } finally { Timber.uproot(drop) }
        // The on-device path's own outcome (its model is not on the device), not the request's failure.
        assertEquals(-4, state(vm).lastTranslationErrorCode)
    }

    @Test
    fun homeScreenOpensWithTheChosenPairAndFindsItsModelMissing() {
        val fetched = graph.widgetLanguageRepository().also { it.getLanguagesFromApi() }
        AppStart.waitFor { runBlocking { fetched.getAllTranslatableLanguage().orEmpty().size } == 5 }
        choose("en", "fr")
        val home = AppStart.viewModel(app, TranslationHomeViewModel::class.java)
        assertEquals("en" to "fr", (home.sourceLanguageFlow.value as Language).languageCode to (home.targetLanguageFlow.value as Language).languageCode)
        // The model check (the home screen's loadHistory): online, the pair's model is not on the device.
        home.loadHistory(false)
        AppStart.waitFor { home.translateResultState.value is TranslationError }
        assertEquals(TranslationError("English", "French"), home.translateResultState.value)
    }

    /** The text is changed before the first translation's answer arrives (the stand-in holds it 1.5 s): the screen
     *  ends on the translation of the latest text, and the late answer for the earlier text is dropped. */
    @Test
    fun aTranslationAnsweredAfterTheTextChangedIsDropped() {
        val (english, french) = choose("en", "fr")
        val vm = viewModel<TranslationViewModel>()
        val held = java.util.concurrent.atomic.AtomicInteger()
        servers.server.delay = java.util.function.ToLongFunction { if (it.contains("hello")) { held.incrementAndGet(); 1_500L } else 0L }
        vm.setSourceText("hello")
        TranslationViewModel.`startTranslation$default`(vm, english, french, false, {}, {}, {}, 0)
        AppStart.waitFor { held.get() == 1 }
        translate(vm, "Good morning", english, french)
        assertEquals("Bon matin", vm.currentText)
        // The held answer comes back and is read (after 1.5 s, with some slack): the screen still shows the latest.
        val end = System.currentTimeMillis() + 3_000
        AppStart.waitFor { System.currentTimeMillis() > end }
        assertEquals(listOf(TranslationStatus.TRANSLATED, "Bon matin", "Good morning"),
            listOf(state(vm).translationResult, vm.currentText, vm.lastTranslation!!.translationDetails.sourceText))
    }
}
