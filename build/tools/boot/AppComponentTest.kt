package app.translate.ui

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import app.translate.LicensesViewModel
import com.zoho.translate.TranslateApplication
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start's Hilt component (AppModule and the components it builds), through the application from the manifest.
 * Kept here until the start chain's core is in the build; then it goes to src/test/java/app/translate/ui.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppComponentTest {
    private val app = ApplicationProvider.getApplicationContext<TranslateApplication>()

    /** WorkManager builds the favourite widget's worker through the application's worker factory. */
    @Test
    fun workerFactoryBuildsTheFavouriteWidgetWorker() {
        val worker = TestListenableWorkerBuilder.from(app, TranslateFavoriteWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        assertTrue(worker is TranslateFavoriteWorker)
    }

    /** Every view model the activity component lists has a provider, and a provider builds its class. */
    @Test
    fun viewModelComponentBuildsTheListedViewModels() {
        val graph = app.generatedComponent() as AppModule
        val scope = ScopeComponent(graph)
        val keys = AppComponent(graph, scope).a().keys
        val providers = RepositoryModule(graph, scope, SavedStateHandle()).hiltViewModelMap
        assertEquals(keys, providers.keys)
        val licenses = (providers[LicensesViewModel::class.java] as javax.inject.Provider<*>).get() as LicensesViewModel
        assertTrue(licenses.licenses.value.isNotEmpty())
    }
}
