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
    val segments = translateScreenViewModel.getTranslatedSegments()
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
