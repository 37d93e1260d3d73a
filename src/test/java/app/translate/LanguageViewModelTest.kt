package app.translate

import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.OcrLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The language screen's view model (the launcher's OCR language choice), as the app's view-model factory
 * builds it: its start stores the bundled on-device OCR languages, and the screen opened again lists each once; the
 * language picked there is the code the camera screen reads back (ocrTargetLanguage), English until one is picked.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.ocrlanguages"])
class LanguageViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        AppStart.closeDatabase()
        AppStart.uninstallCrashHandler()
    }

    @Suppress("UNCHECKED_CAST")
    private fun ocrLanguages(): List<OcrLanguage> = runBlocking {
        (AppStart.viewModel(app, LanguageViewModel::class.java).languageFlow as Flow<List<OcrLanguage>>).first()
    }

    @Test
    fun reopenedScreenListsEachOcrLanguageOnce() {
        val first = ocrLanguages()
        assertTrue(first.any { it.languageCode == "fr" && it.isMlKitLanguage })
        assertEquals(first.map { it.languageCode }, ocrLanguages().map { it.languageCode })
    }

    @Test
    fun pickedLanguageIsTheCameraScreensCode() {
        val viewModel = AppStart.viewModel(app, LanguageViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        fun code(flow: Flow<*>) = runBlocking { (flow as Flow<String?>).first() }
        assertEquals(listOf("en", "en"), listOf(code(viewModel.sourceLanguageCode), code(viewModel.targetLanguageCode)))

        LanguageViewModel.onLanguageSelected(viewModel, viewModel.findLanguage("de"))
        AppStart.waitFor { code(viewModel.targetLanguageCode) == "de" }
        assertEquals("de", code(viewModel.targetLanguageCode))
    }
}
