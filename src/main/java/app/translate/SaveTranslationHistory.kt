package app.translate

import com.zoho.translate.TranslateApplication
import com.zoho.translate.viewmodels.ImageTranslateRecognition as OcrStatus
import com.zoho.translate.database.models.TranslationDetails
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Publishes new translation details for the given text with the currently selected languages. */
internal class SaveTranslationHistory(private val owner: TranslateScreenViewModel, private val text: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * The OCR status resets first, so it is already cleared before the new details are published.
     */
    internal suspend fun execute() {
        owner.setOcrStatus(OcrStatus.NOT_STARTED)
        val ar = owner.accountRepository
        // The source and target are the chosen OCR languages; a failed lookup leaves that code null.
        val source = ar.ocrLanguageDao.getOcrLanguageByCode(TranslateApplication.appPrefs.getOcrSourceLanguage())
        val target = ar.languageDao.getLanguageByCode(TranslateApplication.appPrefs.getOcrTargetLanguage())
        owner.activeLanguage.value =
            TranslationDetails(
                sourceLanguageCode = source?.languageCode,
                targetLanguageCode = target?.languageCode,
                imagePath = text,
                localVersion = Date().time
            )
    }

    /** The block the screen view model runs (blocking) when an image is picked. */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
