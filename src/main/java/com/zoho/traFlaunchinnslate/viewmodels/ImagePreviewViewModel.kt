/*
 * Holds the state of an image-translation preview screen and runs text recognition on its image.
 * Three detect methods hand a bitmap or URI to one of two injected detectors. Each adds the result
 * graphic to the overlay and moves detectionResult from IN_PROGRESS to DETECTED, sharing one
 * isStarted flag. The ZLabs path fetches text blocks, scales them into overlay coordinates and
 * publishes them, then translates them and adds a second graphic. takeScreenShot crops with the
 * bounds from setImageBounds, so that call must come first; saved translations are read, updated
 * and deleted through the repository in viewModelScope coroutines.
 */
package com.zoho.traFlaunchinnslate.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.text.Text
import com.zoho.translate.GraphicOverlay
import com.zoho.translate.TextBlockData
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.helpers.ImageTextTranslateListenerImpl
import com.zoho.translate.helpers.ImageTranslateHelper
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.reponses.MetaInfo
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.textdetector.BlockTextGraphic
import com.zoho.translate.textdetector.GOcrDetector
import com.zoho.translate.textdetector.OcrDetectListener
import com.zoho.translate.textdetector.OcrDetector
import com.zoho.translate.textdetector.TextGraphic
import com.zoho.translate.utils.Log
import com.zoho.translate.utils.StorageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ImagePreviewViewModel @Inject constructor(
    private val ocrDetector: OcrDetector,
    private val gOcrDetector: GOcrDetector,
    private val translationRepository: TranslationRepository,
    private val languageRepository: LanguageRepository,
    private val translateHelper: ImageTranslateHelper,
    private val storageUtils: StorageUtils
) : ViewModel() {

    /**
     * Starts true and only disableTextOptions changes it; nothing in this class sets it back to
     * true.
     */
    private var isTextOptionsEnabled = true

    /**
     * Becomes true only after takeScreenShot has written a cropped file, and nothing here resets
     * it.
     */
    var isScreenShotTaken = false

    /**
     * Cache path of the cropped screenshot; pathToZoom returns it while overlays are shown.
     */
    var scFilePath: String? = null

    /**
     * Source image path recorded along with the screenshot; pathToZoom returns it while overlays
     * are hidden.
     */
    var imgPath: String? = null

    /**
     * One flag serves all three detect methods, so a running scanner detection also blocks an ML
     * Kit detection, and the reverse.
     */
    var isStarted = false

    /**
     * Starts true, so pathToZoom picks the screenshot path until toggleOverlays(false) is called.
     */
    private val _showOverlays = MutableStateFlow(true)

    /**
     * Filled by getTranslatedDetails; updateTranslatedText and deleteTranslationDetails do nothing
     * while it is null.
     */
    var translationDetails: TranslationDetails? = null

    val showOverlay = _showOverlays.asStateFlow()

    val _showGoodFeedbackToast = MutableStateFlow(false)

    val showGoodFeedbackToast = _showGoodFeedbackToast.asStateFlow()

    /**
     * Stays NONE until the first detect call; after that it is IN_PROGRESS or DETECTED.
     */
    val detectionResult = MutableStateFlow(OcrResult.NONE)

    /**
     * Set by showGoodFeedbackToast and cleared whenever the toast is hidden.
     */
    var feedbackData: FeedbackData? = null
    var positionInRootTopBar = Offset.Zero
    var bottomBarSize = IntSize.Zero

    val ocrSrcLangCode = languageRepository.getOcrSrcLangCodeFromPref("en")

    val ocrTargetLangCode = languageRepository.getOcrTargetLangCodeFromPref("en")

    /**
     * runBlocking holds the calling thread until the repository lookup returns.
     */
    fun getOcrLanguage(languageCode: String): OcrLanguage? {
        return runBlocking {
            languageRepository.getOcrLanguageByCode(languageCode)
        }
    }

    /**
     * Same blocking lookup as getOcrLanguage, but against target languages.
     */
    fun getLanguage(languageCode: String): Language? {
        return runBlocking {
            languageRepository.getTargetLanguageByCode(languageCode)
        }
    }

    fun detectOcrUsingScannerSDK(resizedBitmap: Bitmap, graphicOverlay: GraphicOverlay) {
        // The state is set to IN_PROGRESS before the isStarted check, so a call made while a
        // detection runs starts no new one and waits for that one to set DETECTED.
        detectionResult.value = OcrResult.IN_PROGRESS

        // isStarted is cleared when a detection reports its text, so only one recognition runs at
        // a time and a later detect call on this instance runs recognition again.
        if (isStarted.not()) {
            isStarted = true

            // The listener handles both result shapes. A raw ML Kit Text is drawn with TextGraphic
            // and a block list with BlockTextGraphic, and both clear the flag and publish
            // DETECTED.
            ocrDetector.recognizeOcrFromBitmap(resizedBitmap, object : OcrDetectListener {
                override fun onTextDetected(text: Text) {
                    val textGraphic =
                        TextGraphic(graphicOverlay, text, true, isHighlighted = false, isRunning = false)
                    graphicOverlay.add(textGraphic)
                    // The flag is cleared before DETECTED is published, so code reacting to
                    // DETECTED can start another detection.
                    isStarted = false
                    detectionResult.value = OcrResult.DETECTED
                }

                override fun onTextDetected(textBlocks: List<TextBlockData>) {
                    val textGraphic = BlockTextGraphic(graphicOverlay, textBlocks)
                    graphicOverlay.add(textGraphic)
                    isStarted = false
                    detectionResult.value = OcrResult.DETECTED
                }
            })
        }
    }

    /**
     * Same flow as the scanner variant, but the GOcrDetector reads a possibly null URI;
     * IOException is declared for Java callers.
     */
    @Throws(IOException::class)
    fun detectOcrUsingMlKit(imageUri: Uri?, graphicOverlay: GraphicOverlay) {
        detectionResult.value = OcrResult.IN_PROGRESS
        if (isStarted.not()) {
            isStarted = true
            gOcrDetector.recognizeOcrUsingMlKit(imageUri, object : OcrDetectListener {
                override fun onTextDetected(textBlocks: List<TextBlockData>) {
                    val textGraphic = BlockTextGraphic(graphicOverlay, textBlocks)
                    graphicOverlay.add(textGraphic)
                    isStarted = false
                    detectionResult.value = OcrResult.DETECTED
                }

                override fun onTextDetected(text: Text) {
                    val textGraphic =
                        TextGraphic(graphicOverlay, text, true, isHighlighted = false, isRunning = false)
                    graphicOverlay.add(textGraphic)
                    isStarted = false
                    detectionResult.value = OcrResult.DETECTED
                }

            })
        }
    }

    /**
     * Bitmap variant of the ML Kit detection; because isStarted is shared, it cannot run alongside
     * either other detect method.
     */
    fun detectOcrUsingMlKit(resizedBitmap: Bitmap, graphicOverlay: GraphicOverlay) {
        detectionResult.value = OcrResult.IN_PROGRESS
        if (isStarted.not()) {
            isStarted = true
            gOcrDetector.recognizeOcrUsingMlKit(resizedBitmap, object : OcrDetectListener {
                override fun onTextDetected(textBlocks: List<TextBlockData>) {
                    val textGraphic = BlockTextGraphic(graphicOverlay, textBlocks)
                    graphicOverlay.add(textGraphic)
                    isStarted = false
                    detectionResult.value = OcrResult.DETECTED
                }

                override fun onTextDetected(text: Text) {
                    val textGraphic =
                        TextGraphic(graphicOverlay, text, true, isHighlighted = false, isRunning = false)
                    graphicOverlay.add(textGraphic)
                    isStarted = false
                    detectionResult.value = OcrResult.DETECTED
                }

            })
        }
    }

    /**
     * Fetches OCR blocks for a URI and publishes them untranslated before translation starts. The
     * language code is built with toString, so a null source language is sent as the text "null".
     */
    fun getOcrFromZlabs(
        imageUri: Uri?,
        sourceLanguage: OcrLanguage?,
        targetLanguage: Language?,
        graphicOverlay: GraphicOverlay,
        scaleFactor: ScaleFactor,
        onTextBlockDetect: (ArrayList<TextBlockData>) -> Unit
    ) {
        viewModelScope.launch {
            // This one list is filled in the callback and then handed both to the home view model
            // and to the translator.
            val textBlocks = ArrayList<TextBlockData>()
            translationRepository.getOcrFromZlabs(
                imageUri, sourceLanguage?.languageCode.toString()
            ) {
                it.forEach { detail ->
                    val rect = getRectFromZlabsDetails(detail.meta_info, scaleFactor)
                    // Each block gets its own new solid white fill Paint, which travels with it in
                    // TextBlockData.
                    val paintToObscureText = Paint()
                    paintToObscureText.color = Color.WHITE
                    paintToObscureText.style = Paint.Style.FILL
                    textBlocks.add(TextBlockData(rect, detail.content,paintToObscureText))
                }
                graphicOverlay.translatorHomeViewModel.updateOcrTextBlockList(textBlocks)
                // After the untranslated blocks are published, a second coroutine maps the OCR
                // language to a translation language and translates the same list.
                viewModelScope.launch {
                    // The match is by language name, not code. If no language is found, a null
                    // source code is passed on to the translator.
                    val sourceLanguageCode = languageRepository.getLanguageByName(sourceLanguage?.languageName)
                    Log.d("ImageTranslation", "on ZLabs ocr result , translation started : " + sourceLanguageCode?.languageCode)
                    translateHelper.translateDetectedText(
                        textBlocks,
                        sourceLanguageCode?.languageCode,
                        targetLanguage?.languageCode,
                        object : ImageTextTranslateListenerImpl() {
                            // Only success is overridden; other callbacks keep the base listener's
                            // behavior. The translated blocks are added as a new graphic on top of
                            // what the overlay already holds.
                            override fun onTranslateSuccess(textBlocks: ArrayList<TextBlockData>) {
                                Log.d("ImageTranslation", "on ZLabs ocr result , translation completed : " + textBlocks.size)
                                val textGraphic = BlockTextGraphic(graphicOverlay, textBlocks)
                                graphicOverlay.add(textGraphic)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * File-path twin of getOcrFromZlabs with the same publish-then-translate order, plus a log of
     * the fetched block count.
     */
    fun getOcrFromZLabs(
        imagePath: String?,
        sourceLanguage: OcrLanguage?,
        targetLanguage: Language?,
        graphicOverlay: GraphicOverlay,
        scaleFactor: ScaleFactor,
        onTextBlockDetect: (ArrayList<TextBlockData>) -> Unit
    ) {
        viewModelScope.launch {
            val textBlocks = ArrayList<TextBlockData>()
            translationRepository.getOcrFromZlabs(
                imagePath, sourceLanguage?.languageCode.toString()
            ) {
                it.forEach { detail ->
                    val rect = getRectFromZlabsDetails(detail.meta_info, scaleFactor)
                    val paintToObscureText = Paint()
                    paintToObscureText.color = Color.WHITE
                    paintToObscureText.style = Paint.Style.FILL
                    textBlocks.add(TextBlockData(rect, detail.content,paintToObscureText))
                }
                Log.d("ImageTranslation", "on ZLabs ocr result fetched : " + textBlocks.size)
                graphicOverlay.translatorHomeViewModel.updateOcrTextBlockList(textBlocks)
                viewModelScope.launch {
                    val sourceLanguageCode = languageRepository.getLanguageByName(sourceLanguage?.languageName)
                    Log.d("ImageTranslation", "on ZLabs ocr result , translation started : " + sourceLanguageCode?.languageCode)
                    translateHelper.translateDetectedText(
                        textBlocks,
                        sourceLanguageCode?.languageCode,
                        targetLanguage?.languageCode,
                        object : ImageTextTranslateListenerImpl() {
                            override fun onTranslateSuccess(textBlocks: ArrayList<TextBlockData>) {
                                Log.d("ImageTranslation", "on ZLabs ocr result , translation completed : " + textBlocks.size)
                                val textGraphic = BlockTextGraphic(graphicOverlay, textBlocks)
                                graphicOverlay.add(textGraphic)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The id returned by the insert is handed to onSaved from inside the coroutine, not before
     * this method returns.
     */
    fun saveImageTranslation(translationDetails: TranslationDetails, onSaved: (Long) -> Unit) {
        viewModelScope.launch {
            val uid = translationRepository.insertTranslationDetails(translationDetails)
            onSaved.invoke(uid)
        }
    }

    // Scales the block bounds reported by ZLabs into overlay coordinates
    private fun getRectFromZlabsDetails(meta: MetaInfo, factor: ScaleFactor): RectF {
        // Example: x=100, y=50, width=200, height=40 with factor x=0.5, y=2 gives left 50, top
        // 100, right 150 and bottom 180.
        val left = meta.x * factor.x
        val top = meta.y * factor.y
        val right = (meta.width * factor.x) + left
        val bottom = (meta.height * factor.y) + top
        return RectF(left, top, right, bottom)
    }

    /**
     * Points are unscaled, in the order top-left, top-right, bottom-left, bottom-right.
     */
    private fun getCornerPoints(meta: MetaInfo): ArrayList<Point> {
        return arrayListOf(
            Point(meta.x, meta.y),
            Point((meta.x + meta.width), meta.y),
            Point(meta.x, (meta.y + meta.height)),
            Point((meta.x + meta.width), (meta.y + meta.height))
        )
    }

    fun updateOffset(offset: Offset) {
        positionInRootTopBar = offset
    }

    fun updateBottomBarSize(size: IntSize) {
        bottomBarSize = size
    }

    fun disableTextOptions() {
        isTextOptionsEnabled = false
    }

    fun getTextOptions(): Boolean {
        return isTextOptionsEnabled
    }

    /**
     * The rect size is truncated to whole pixels, so 320.7 wide becomes 320. That size and the
     * rect's top-left set the crop in takeScreenShot.
     */
    fun setImageBounds(path: String, rect: Rect) {
        _imageData = ImageData(
            rect.width.toInt(), rect.height.toInt(),
            path, rect
        )
    }

    fun takeScreenShot(
        view: View, srcImagePath: String
    ) {
        // The view must already be laid out, since createBitmap throws IllegalArgumentException
        // for a zero width or height.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        // Crop the rendered view down to the image bounds
        _imageData?.let {
            val x = it.bounds.topLeft.x.toInt()
            val y = it.bounds.topLeft.y.toInt()
            val width = it.width
            val height = it.height
            // The crop must fit inside the rendered view; Bitmap.createBitmap throws
            // IllegalArgumentException if x plus width exceeds its width.
            val bmOverlay = Bitmap.createBitmap(returnedBitmap, x, y, width, height)
            val fileName = getFileNameFromPath(srcImagePath)
            // The cache file reuses the source image's file name.
            val filePath = storageUtils.getNewCacheScPath(fileName)
            storageUtils.writeBitmapToPath(bmOverlay, filePath)
            scFilePath = filePath
            imgPath = srcImagePath
            isScreenShotTaken = true
        }
    }

    /**
     * Gives the screenshot while overlays show and the original image when they are hidden; both
     * are null before any screenshot.
     */
    val pathToZoom: String?
        get() {
            return if (_showOverlays.value) {
                scFilePath
            } else {
                imgPath
            }
        }

    /**
     * Written only by setImageBounds and read only by takeScreenShot.
     */
    private var _imageData: ImageData? = null

    fun toggleOverlays(value: Boolean) {
        _showOverlays.update { value }
    }

    /**
     * Pure string handling with no disk access, for example "/a/b/photo.jpg" gives "photo.jpg".
     */
    fun getFileNameFromPath(path: String): String {
        val file = File(path)
        return file.name
    }

    /**
     * Deletes the loaded record by its id but leaves the translationDetails field set.
     */
    fun deleteTranslationDetails() {
        viewModelScope.launch {
            translationDetails?.let { translationRepository.deleteTranslationDetailsWithId(it._id) }
        }
    }

    /**
     * The field is assigned later, inside the coroutine, and a null id sets it to null; code
     * reading it right after this call may still see the old value.
     */
    fun getTranslatedDetails(translationID: Long?) {
        viewModelScope.launch {
            translationDetails =
                translationID?.let { translationRepository.getTranslationDetailForId(it) }
        }
    }

    fun deleteImageTranslation(translationDetails: TranslationDetails) {
        viewModelScope.launch {
            translationRepository.deleteTranslationDetails(translationDetails)
        }
    }

    fun dismissGoodFeedbackToast() = toggleGoodFeedbackToast(false)

    /**
     * The source code changes only when the name lookup finds a language. The texts are always
     * overwritten, provided a record was loaded.
     */
    fun updateTranslatedText(sourceLanguage: OcrLanguage?, sourceText: String, translatedText: String) {
        viewModelScope.launch {
            val language = languageRepository.getLanguageByName(sourceLanguage?.languageName)
            translationDetails?.apply {
                language?.let { sourceLanguageCode = it.languageCode }
                this.sourceText = sourceText
                this.translatedText = translatedText
                translationRepository.updateTranslationDetails(this)
            }
        }
    }

    /**
     * feedbackData is stored before the toast is shown. Each call starts its own 5000 ms timer,
     * and the first timer to finish hides the toast.
     */
    fun showGoodFeedbackToast(feedbackData: FeedbackData) {
        this.feedbackData = feedbackData
        viewModelScope.launch {
            toggleGoodFeedbackToast(true)
            delay(5000)
            toggleGoodFeedbackToast(false)
        }
    }

    /**
     * Hiding clears feedbackData, while showing leaves it as it is.
     */
    fun toggleGoodFeedbackToast(value: Boolean) {
        _showGoodFeedbackToast.update { value }
        if (value.not())
            feedbackData = null
    }
}
