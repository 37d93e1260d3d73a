package com.zoho.translate.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.accounts.AccountsServer

/**
 * Rating one translation, the rule below the screen: without a signed-in user, TranslateFeedbackViewModel
 * (built by its Hilt factory over the repositories the app's component hands out) sends nothing. The signed-in path
 * runs from the screen in com.zoho.translate.journeys.TranslationFeedbackTest.anEditIsSuggested.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.viewmodels.feedback"])
class TranslateFeedbackViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("889", "di@cloud.example", "Di"), signIn = false)

    private fun viewModel(): TranslateFeedbackViewModel {
        val component = app.generatedComponent() as AppModule
        return TranslateFeedbackViewModel_Factory.create({ component.widgetTranslationRepository() }, { component.widgetLanguageRepository() }).get()
    }

    private fun rating() = FeedbackData(FeedbackType.BAD, TranslationDetails(sourceText = "Good morning", translatedText = "Bon matin",
        sourceLanguageCode = "en", targetLanguageCode = "fr"), "Bonjour", "too literal", false, false, null)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 3_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aGuestsRatingIsNotSent() {
        viewModel().sendFeedback(rating())
        waitFor { false }
        assertEquals(emptyList<Any>(), servers.server.feedback())
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
