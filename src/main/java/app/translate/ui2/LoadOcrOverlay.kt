package app.translate.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.translate.RetranslateCoroutine
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.ui.ImageOverlayView
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadOcrOverlay(
    translationDetails: TranslationDetails?,
    imageOverlayView: ImageOverlayView,
    viewModel: TranslationViewModel2,
    translateScreenViewModel: TranslateScreenViewModel,
    ocrLanguage: OcrLanguage,
    language: Language,
    context: Context
) {
    // Half-second delay before loading; a null details value returns only after it.
    delay(500L)
    if (translationDetails == null) {
        return
    }
    // The overlay takes the size of the source image before the segments are drawn
    val bitmap: Bitmap? = withContext(Dispatchers.IO, LoadDetailsBitmap(context, translationDetails, null))
    // With no bitmap the overlay keeps its previous image size.
    if (bitmap != null) {
        imageOverlayView.setImageSize(bitmap.width, bitmap.height)
    }
    val segments = translateScreenViewModel.translatedSegments
    val coroutine = RetranslateCoroutine(
        viewModel,
        ocrLanguage,
        language,
        imageOverlayView,
        segments,
        null
    )
    // Retranslation runs in the view model scope, so it outlives this call and ends when the view
    // model is cleared.
    viewModel.viewModelScope.launch(block = coroutine)
}

/**
 * [loadOcrOverlay] as the screen launches it when another translation language is picked (LanguageSelectAction);
 * the trailing continuation is not used.
 */
class LoadOcrOverlay(
    private val translationDetails: TranslationDetails?,
    private val imageOverlayView: ImageOverlayView,
    private val viewModel: TranslationViewModel2,
    private val translateScreenViewModel: TranslateScreenViewModel,
    private val ocrLanguage: OcrLanguage,
    private val language: Language,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadOcrOverlay(translationDetails, imageOverlayView, viewModel, translateScreenViewModel, ocrLanguage, language, context)
}

/**
 * Loads the image of the translation's details off the main thread, as ReadContentCoroutine loads a stored path
 * (longest side at most 2048 px, EXIF orientation applied); null when the details hold no image path or the file
 * cannot be decoded. The trailing continuation is not used.
 */
private class LoadDetailsBitmap(
    private val context: Context,
    private val details: TranslationDetails,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Bitmap? {
        val path = details.imagePath ?: return null
        return app.util.BitmapLoader.loadScaled(context.contentResolver, path, 2048)
    }
}
