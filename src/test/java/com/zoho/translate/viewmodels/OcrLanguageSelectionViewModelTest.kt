package com.zoho.translate.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.translate.TranslateScreenViewModel
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.TranslateDatabase
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.utils.NetworkUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing the camera's OCR languages: OcrLanguageSelectionViewModel, built by its Hilt factory from the
 * bindings the app's component holds (Layer A's language and widget repositories, the network utils), lists the
 * OCR languages of OcrLanguageDao and stores the chosen source and target; the translation pair follows the choice
 * where a translatable language of that name exists. A picture picked on Layer B's home screen then gets that OCR pair.
 *
 * A sandbox of its own (instrumentedPackages sets it apart): TranslateApplication inits the analytics SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.database.models"])
class OcrLanguageSelectionViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        TranslateDatabase.instance?.close()
        TranslateDatabase.instance = null
        AppStart.uninstallCrashHandler()
    }

    private fun <T> waitFor(expected: T, read: suspend () -> T) {
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { read() } != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, runBlocking { read() })
    }

    @Test
    fun chosenOcrLanguagesAreStoredAndMoveTheTranslationPair() {
        // Layer B's home screen, opened first: its start reads and writes the settings before the choices below.
        AppStart.startMlKit()
        val home = AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        runBlocking {
        val component = app.generatedComponent() as AppModule
        val languages = component.widgetLanguageRepository()
        val languageDao = component.translationClientProvider.get() as LanguageDao
        // The translatable languages the app holds, English chosen as the source and German as the target.
        languageDao.insertLanguage(languages.getLanguageForLangCode("en").apply { setSelectedSource(true) })
        languageDao.insertLanguage(languages.getLanguageForLangCode("fr"))
        languageDao.insertLanguage(languages.getLanguageForLangCode("de").apply { markSelectedTarget() })
        val viewModel = OcrLanguageSelectionViewModel_Factory.newInstance(
            languages, component.widgetRepository(), component.imageTranslatorProvider.get() as NetworkUtils)

        // The list holds the on-device OCR languages; nothing chosen yet reads as English.
        val ocrLanguages = viewModel.languages.first()
        assertEquals("en", viewModel.ocrSourceLangCode.first())
        val french = ocrLanguages.single { it.languageCode == "fr" }

        // An OCR source with a translatable twin ("French " and "French") moves the translation source too.
        viewModel.updateOcrSourceLanguage(french)
        waitFor("fr") { viewModel.ocrSourceLangCode.first() }
        waitFor("fr") { languageDao.getSelectedSourceLanguage()?.languageCode }

        // One without (Afrikaans is not translatable here) changes the OCR source only.
        viewModel.updateOcrSourceLanguage(ocrLanguages.single { it.languageCode == "af" })
        waitFor("af") { viewModel.ocrSourceLangCode.first() }
        assertEquals("fr", languageDao.getSelectedSourceLanguage()?.languageCode)

        // The OCR target is a translation language: it becomes the translation target as well.
        viewModel.updateOcrTargetLanguage(languages.getLanguageForLangCode("en"))
        waitFor("en") { viewModel.ocrTargetLangCode.first() }
        waitFor("en") { languageDao.getSelectedTargetLanguage()?.languageCode }
        }

        // Layer B's home screen starts the picked image's translation under the OCR pair chosen here.
        shadowOf(Looper.getMainLooper()).idle()
        home.onImageSelected("/picked.jpg")
        assertEquals(listOf("af", "en"), home.translationDetails.value!!.let { listOf(it.sourceLanguageCode, it.targetLanguageCode) })
    }
}
