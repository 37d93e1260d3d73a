/*
 * Runs the image-translation steps as suspend extensions on the view models and the repository.
 * The OCR path fetches recognised text for an image by reference key, scales each box by the given
 * factors and stores the untranslated blocks on the overlay's view model. It then batch-translates
 * the texts and hands the translated blocks to a callback. Retranslation either translates the
 * existing segments in place or maps their boxes into overlay coordinates and passes them through
 * translateTextBlocks, which delivers them on the main thread. The two wrapper classes turn the
 * OCR and retranslation steps into launchable suspend (CoroutineScope) -> Unit bodies, and the
 * remaining functions watch stored translator state, react to bus events, time the share dialog
 * and save a translation.
 */
package app.translate

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.events.EventBus
import app.textoverlay.TextResultProcessor
import app.translate.ui.ImageOverlayView
import app.translate.ui.TextBlockData
import app.translate.ui2.ListCallback
import app.translation2.TranslationRepository
import app.util.Logger2 as LogUtils
import app.translate.ui.AppServices as TranslateApplication
import com.zoho.translate.viewmodels.ImageTranslateRecognition as OcrStatus
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each early exit sets ERROR on the overlay's status. COMPLETED is set only after the callback has
 * received the translated blocks, so observers of the status see the callback's work already done.
 */
private suspend fun TranslationViewModel2.getOcrFromZLabs(
    sourceLanguage: OcrLanguage?,
    targetLanguage: Language?,
    overlay: ImageOverlayView,
    refKey: String,
    callback: ListCallback,
    scale: ScaleFactor
) {
    val translateRepo = translatorRepository
    val accountRepo = settingsRepository
    LogUtils.log("ImageTranslation", "getOcrFromZLabs called: srcLang=${sourceLanguage?.languageCode} tgtLang=${targetLanguage?.languageCode}")

    val srcCode = sourceLanguage?.languageCode
    if (srcCode == null) {
        LogUtils.log("ImageTranslation", "sourceLanguage code is null, aborting")
        overlay.translatorHomeViewModel.setCurrentStatus(OcrStatus.ERROR)
        return
    }
    // Falls back to the app-wide target language when none can be resolved
    val tgtCode = targetLanguage?.let { tl ->
        tl.languageName?.let { accountRepo.lookupLanguage(it) }?.languageCode ?: tl.languageCode
    } ?: TranslateApplication.settings.translationTargetLanguage()
    if (tgtCode == null) {
        LogUtils.log("ImageTranslation", "targetLanguage code is null, aborting")
        overlay.translatorHomeViewModel.setCurrentStatus(OcrStatus.ERROR)
        return
    }
    // sourceLanguage cannot be null here because srcCode was read from it. A code found by looking
    // up the language name takes priority over the stored code.
    val srcCodeResolved = accountRepo.lookupLanguage(sourceLanguage!!.languageName)?.languageCode ?: srcCode

    LogUtils.log("ImageTranslation", "getOcrFromZLabs: src=$srcCodeResolved tgt=$tgtCode")
    // fetchFromOcr yields a Result. On failure, the return inside getOrElse leaves getOrFromZLabs
    // entirely, not just the lambda, because getOrElse is inline.
    val ocrResults = translateRepo.fetchFromOcr(refKey, srcCodeResolved).getOrElse { e ->
        LogUtils.log("ImageTranslation", "getZlabsOcrOnly failed: $e")
        overlay.translatorHomeViewModel.setCurrentStatus(OcrStatus.ERROR)
        return
    }

    // An OCR call that succeeds but finds no text is also reported as ERROR.
    if (ocrResults.isEmpty()) {
        overlay.translatorHomeViewModel.setCurrentStatus(OcrStatus.ERROR)
        return
    }

    val originalSegments: ArrayList<TextBlockData> = ArrayList()
    val rects = ArrayList<RectF>()
    for (result in ocrResults) {
        val meta = result.metaInfo
        // Worked example: x=100, y=50, width=200, height=40 with scaleX=scaleY=0.5 gives RectF(50,
        // 25, 150, 45). The width and height are scaled separately and then added to the scaled
        // origin.
        val left = meta.x.toFloat() * scale.scaleX
        val top = meta.y.toFloat() * scale.scaleY
        val right = left + meta.width.toFloat() * scale.scaleX
        val bottom = top + meta.height.toFloat() * scale.scaleY
        val rect = RectF(left, top, right, bottom)
        rects.add(rect)
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        originalSegments.add(TextBlockData(rect, result.content, paint, 0f))
    }
    // translatedSegments is set to the untranslated OCR blocks here, before the translation call
    // returns.
    overlay.translatorHomeViewModel.translatedSegments = originalSegments

    val originalTexts = ocrResults.map { it.content }
    // translateBatch results are matched to ocrResults by position. rects was filled in the same
    // order, so rects[idx] is the box for the idx-th result.
    val cachedTranslations = translateRepo.translateBatch(originalTexts, srcCodeResolved, tgtCode)

    val translatedSegments: MutableList<TextBlockData> = mutableListOf()
    var idx = 0
    for (result in ocrResults) {
        // A null entry, meaning that text's translation is missing, keeps the OCR text, so every
        // box still gets a label.
        val translatedText = cachedTranslations[idx] ?: result.content
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        translatedSegments.add(TextBlockData(rects[idx], translatedText, paint, 0f))
        idx++
    }

    callback.invoke(translatedSegments)
    overlay.translatorHomeViewModel.setCurrentStatus(OcrStatus.COMPLETED)
}

/**
 * Re-reads the translator state each time the data store emits. collectLatest cancels a
 * still-running onTranslatorStateChanged when newer preferences arrive, and this call does not
 * return while the flow stays active.
 */
internal suspend fun TranslateScreenViewModel.TranslatorInitCoroutine() {
    val repository = translationRepository
    repository.getDataStore(repository.context).data
        .map { preferences -> repository.readTranslatorState(preferences) }
        .collectLatest { state -> onTranslatorStateChanged(state) }
}

/**
 * Passes the text straight to the repository; a null result comes from the repository unchanged.
 */
private suspend fun TranslationViewModel2.FetchTranslationCoroutine(text: String): String? {
    return translatorRepository.fetchTranslatedResponse(text)
}

internal suspend fun TranslateScreenViewModel.ConnectionCheckCoroutine() {
    // If the application does not report ready, nothing is collected. Otherwise every bus event
    // triggers checkRatingEligibility for as long as the caller's coroutine lives.
    val isValid = TranslateApplication.awaitReady()
    if (!isValid) return

    EventBus.events.collect { checkRatingEligibility() }
}

private suspend fun TranslationViewModel2.RetranslateCoroutine(
    sourceLanguage: OcrLanguage?,
    targetLanguage: Language?,
    overlay: ImageOverlayView,
    segments: ArrayList<TextBlockData>
) {
    val translateRepo = translatorRepository
    val accountRepo = settingsRepository
    // Both codes prefer the code found by name lookup and fall back to the language's own code.
    // Either still being null ends retranslation with ERROR.
    val srcCode = accountRepo.lookupLanguage(sourceLanguage?.languageName)?.languageCode
        ?: sourceLanguage?.languageCode
    val tgtCode = targetLanguage?.languageName?.let { accountRepo.lookupLanguage(it) }?.languageCode
        ?: targetLanguage?.languageCode
    LogUtils.log("ImageTranslation", "retranslate: source=$srcCode target=$tgtCode isZlabs=${sourceLanguage?.isZlabsLanguage}")
    if (srcCode == null || tgtCode == null) {
        overlay.translatorHomeViewModel.setCurrentStatus(OcrStatus.ERROR)
        return
    }

    // For Zlabs source languages, the segments keep their box, paint and rotation as they are, and
    // only the text changes. A missing translation keeps the current text.
    if (sourceLanguage?.isZlabsLanguage == true) {
        val originalTexts = segments.map { it.blockText }
        val cached = translateRepo.translateBatch(originalTexts, srcCode, tgtCode)
        val translatedSegments: MutableList<TextBlockData> = mutableListOf()
        var idx = 0
        for (seg in segments) {
            val text = cached[idx] ?: seg.blockText
            translatedSegments.add(TextBlockData(seg.labelRect, text, seg.labelRectPaint, seg.rotationDegrees))
            idx++
        }
        overlay.translatorHomeViewModel.showTranslatedSegments(translatedSegments)
        overlay.translatorHomeViewModel.setCurrentStatus(OcrStatus.COMPLETED)
        return
    }

    val scaleFactor = overlay.scaleFactor
    val widthOffset = overlay.postScaleWidthOffset
    val heightOffset = overlay.postScaleHeightOffset
    val rects: MutableList<TextBlockData> = ArrayList(segments.size)
    for (seg in segments) {
        val label = seg.labelRect
        // Worked example: left=10, right=30, scaleFactor=2, widthOffset=5 gives l=15, r=55. min
        // and max order only the horizontal sides; top and bottom are taken as computed.
        val l = label.left * scaleFactor - widthOffset
        val r = label.right * scaleFactor - widthOffset
        val t = label.top * scaleFactor - heightOffset
        val b = label.bottom * scaleFactor - heightOffset
        rects.add(TextBlockData(RectF(min(l, r), t, max(l, r), b), seg.blockText, seg.labelRectPaint, seg.rotationDegrees))
    }
    // The same copied list is given both to the processor and to the translation call.
    val cpy = ArrayList(rects)

    val textRecognitionListener = TextResultProcessor(overlay, cpy, 1)
    val networkAvailable = translateRepository.networkChecker.isNetworkAvailable()
    // When offline, the listener gets an empty list and no status is set here.
    if (!networkAvailable) {
        textRecognitionListener.onTextBlocks(ArrayList())
        return
    }
    if (cpy.isEmpty()) {
        textRecognitionListener.onTextBlocks(ArrayList())
    } else {
        // The launch runs on a new scope that is not tied to the caller, so this function returns
        // before translation finishes. translateTextBlocks switches to Main before delivering.
        CoroutineScope(Dispatchers.IO).launch {
            translateRepository.translateTextBlocks(cpy, tgtCode, srcCode, textRecognitionListener)
        }
    }
}

internal suspend fun TranslateScreenViewModel.DelayedStateCoroutine() {
    // After 2.5 seconds, the dialog shows when readBool is false and either the network is
    // available or this is the first run.
    delay(2500L)
    isShareDialogVisible.value = (!translationRepository.readBool() && networkUtils.isNetworkAvailable()) ||
        (!translationRepository.readBool() && translationRepository.isFirstRun)
}

private suspend fun TranslationViewModel2.SaveTranslationCoroutine(
    translation: TranslationDetails,
    callback: (Long) -> Unit
) {
    val translateRepo = translatorRepository
    // The stored translation's id is returned through the callback. The getAllTranslations result
    // is discarded, and the callback runs only after both repository calls return.
    val translationId = translateRepo.insertTranslationDetails(translation)
    translateRepo.getAllTranslations()
    callback(translationId)
}

/**
 * The Zlabs OCR run of one image as a coroutine block: the OCR job launches it on the session's
 * scope, so the job can finish before recognition does.
 */
class ZlabsOcrCoroutine(
    private val sourceLanguage: OcrLanguage?,
    private val targetLanguage: Language?,
    private val overlay: ImageOverlayView,
    private val session: TranslationViewModel2,
    private val refKey: String,
    private val callback: ListCallback,
    private val scale: ScaleFactor,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The work runs in whatever coroutine invokes this body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        session.getOcrFromZLabs(sourceLanguage, targetLanguage, overlay, refKey, callback, scale)
    }
}

/**
 * Translates the blocks' texts and hands the listener new blocks with the same boxes, paints and
 * angles; a block whose text fails keeps its own text.
 */
suspend fun TranslationRepository.translateTextBlocks(
    blocks: ArrayList<TextBlockData>,
    targetLanguageCode: String,
    sourceLanguageCode: String,
    listener: TextResultProcessor,
) {
    // translated is indexed like blocks. A null entry at an index keeps that block's original text
    // in the result.
    val translated = translateBatch(blocks.map { it.blockText }, sourceLanguageCode, targetLanguageCode)
    val result = ArrayList<TextBlockData>(blocks.size)
    blocks.forEachIndexed { index, block ->
        result.add(TextBlockData(block.labelRect, translated[index] ?: block.blockText, block.labelRectPaint, block.rotationDegrees))
    }
    // The listener posts to the screen's live data, which takes values on the main thread only.
    withContext(Dispatchers.Main) { listener.onTextBlocks(result) }
}

/**
 * [RetranslateCoroutine] as a coroutine body that callers outside this file launch (LoadOcrOverlay, when another
 * translation language is picked for an image); the trailing continuation is not used.
 */
class RetranslateCoroutine(
    private val viewModel: TranslationViewModel2,
    private val sourceLanguage: OcrLanguage?,
    private val targetLanguage: Language?,
    private val overlay: ImageOverlayView,
    private val segments: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    // The screen's view model holds the segments as a plain list of TextBlockData.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.RetranslateCoroutine(sourceLanguage, targetLanguage, overlay, segments as ArrayList<TextBlockData>)
}
