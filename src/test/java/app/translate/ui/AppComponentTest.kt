package app.translate.ui

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import app.translate.LicensesViewModel
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start's Hilt component (AppModule and the components it builds), through the application from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of the app's own (instrumentedPackages sets it apart): each start inits the analytics SDK, whose state
// is process-wide, so it stays away from the SDK's own tests, which start it afresh.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.zennonix"])
class AppComponentTest {
    private val app = ApplicationProvider.getApplicationContext<TranslateApplication>()

    @After
    fun uninstallCrashHandler() = AppStart.uninstallCrashHandler()

    /** WorkManager builds the favourite widget's worker through the application's worker factory. */
    @Test
    fun workerFactoryBuildsTheFavouriteWidgetWorker() {
        val worker = TestListenableWorkerBuilder.from(app, TranslateFavoriteWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        assertTrue(worker is TranslateFavoriteWorker)
    }

    /** A view model the activity component lists is built by the provider its view-model component maps it to. */
    @Test
    fun viewModelComponentBuildsAListedViewModel() {
        val graph = app.generatedComponent() as AppModule
        val scope = ScopeComponent(graph)
        // Hilt's class-keyed maps hold class names: they answer lookups by class, not keySet().
        assertTrue(AppComponent(graph, scope).a().containsKey(LicensesViewModel::class.java))
        val providers = RepositoryModule(graph, scope, SavedStateHandle()).hiltViewModelMap
        val licenses = (providers[LicensesViewModel::class.java] as javax.inject.Provider<*>).get() as LicensesViewModel
        assertTrue(licenses.licenses.value.isNotEmpty())
    }
}
