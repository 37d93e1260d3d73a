package app.translate

import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.AppStart
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.accounts.AccountsServer

/**
 * Rating an image translation from the home screen's feedback sheet (Layer B): the FeedbackViewModel the
 * app's component builds sends the rating with the photo attached to the translation stand-in's feedback endpoint
 * and thanks the user.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.rating"])
class FeedbackViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("891", "fa@cloud.example", "Fa"))

    @Test
    fun ratingWithThePhotoReachesTheFeedbackEndpoint() {
        val photo = File(app.cacheDir, "menu.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val rating = FeedbackData(FeedbackType.GOOD, TranslationDetails(sourceText = "Soupe du jour", translatedText = "Soup of the day",
            sourceLanguageCode = "fr", targetLanguageCode = "en"), null, "", true, true, photo.path)
        AppStart.viewModel(app, FeedbackViewModel::class.java).submitFeedback(rating)
        AppStart.waitFor { ShadowToast.getTextOfLatestToast() != null }

        val received = servers.server.feedback().single()
        val feedback = received["feedback"] as Map<*, *>
        assertEquals(listOf("fr", "en", "GOOD"), listOf(feedback["source_language"], feedback["translated_language"], feedback["feedback_type"]))
        assertEquals(listOf(mapOf("name" to "menu.jpg", "type" to "image/jpeg", "size" to 64)), received["attachments"])
        assertEquals(app.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast())
    }
}
