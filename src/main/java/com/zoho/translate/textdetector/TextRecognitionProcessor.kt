/*
 * Runs on-device ML Kit text recognition on an input image and turns the result into view-model
 * state, overlay graphics and a translation request. detectInImage hands the image to the
 * recognizer and returns the pending task. onSuccess receives the recognized Text together with
 * the overlay. For an empty result it flags the view model as empty and reports ERROR. Otherwise,
 * on an IO coroutine, it looks up the stored OCR source and target languages, publishes block
 * boxes, marks OCR as complete, then translates the text and draws a TextGraphic for the result.
 */
package com.zoho.translate.textdetector

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.zoho.translate.GraphicOverlay
import com.zoho.translate.PreferenceUtils
import com.zoho.translate.TextBlockData
import com.zoho.translate.TranslateApplication
import com.zoho.translate.VisionImageProcessor
import com.zoho.translate.VisionProcessorBase
import com.zoho.translate.database.TranslateDatabase
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.dao.OcrLanguageDao
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.helpers.ImageTextTranslateListenerImpl
import com.zoho.translate.helpers.ImageTranslateHelper
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.ImageTranslateRecognition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Processor for the text detector. */
class TextRecognitionProcessor(val context:Context,textRecognizerOptions: TextRecognizerOptionsInterface) :
    VisionProcessorBase<Text>(context),VisionImageProcessor {

    /**
     * Built once from the constructor options and closed in stop, so detection cannot be run
     * through this processor after stop.
     */
    private val textRecognizer: TextRecognizer =
        TextRecognition.getClient(textRecognizerOptions)
    /**
     * These three preference flags are read once, at construction, so a preference change only
     * applies to a new processor; all three are passed to each TextGraphic.
     */
    private val shouldGroupRecognizedTextInBlocks: Boolean =
        PreferenceUtils.shouldGroupRecognizedTextInBlocks(context)
    private val showLanguageTag: Boolean =
        PreferenceUtils.showLanguageTag(context)
    private val showConfidence: Boolean =
        PreferenceUtils.shouldShowTextConfidence(context)

    override fun stop() {
        super.stop()
        textRecognizer.close()
    }

    /**
     * The rotation is logged because the recognizer relies on the image's rotation to read the
     * text upright.
     */
    override fun detectInImage(image: InputImage): Task<Text> {
        Log.d("TL_IMAGE_PREVIEW","R-> "+image.rotationDegrees.toString())
        return textRecognizer.process(image)
    }

    override fun onSuccess(text: Text, graphicOverlay: GraphicOverlay) {
        // With zero blocks nothing is drawn and no translation starts; the ERROR status is the
        // only signal the UI gets.
        if(text.textBlocks.size == 0){
            graphicOverlay.translatorHomeViewModel.isTextIsEmpty().value = true
            graphicOverlay.translatorHomeViewModel.updateImageTranslationResult(ImageTranslateRecognition.ERROR)
        }else{
            // The empty flag is reset before the background work starts, so an earlier empty
            // result does not stay flagged.
            graphicOverlay.translatorHomeViewModel.isTextIsEmpty().value = false
            Log.d("TL_IMAGE_PREVIEW", "On-device Text detection successful ")
            logExtrasForTesting(text)
            val languagesDao: LanguageDao =
                TranslateDatabase.getDatabase(context).getLanguagesDao()
            val ocrLanguageDao: OcrLanguageDao =
                TranslateDatabase.getDatabase(context).getOcrLanguageDao()
            // A fresh scope is made for each result, and the database reads, list building and
            // view-model updates below all run on an IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                val sourceLanguage =
                    TranslateApplication.appPrefs.getOcrSourceLanguage()
                val targetLanguage =
                    TranslateApplication.appPrefs.getOcrTargetLanguage()

                // Either lookup gives null when no row matches the stored code; the null then
                // reaches the translator as a null language code.
                val ocrLanguage: OcrLanguage? = ocrLanguageDao.getOcrLanguageByCode(sourceLanguage)
                val language: Language? = languagesDao.getLanguageByCode(targetLanguage)

                // One entry per recognized block, in recognizer order, each with its own white
                // fill paint; for example, three blocks give three entries.
                val textBlockList: ArrayList<TextBlockData> = ArrayList()
                text.textBlocks.forEach {
                    val paint = Paint()
                    paint.color = Color.WHITE
                    paint.style = Paint.Style.FILL
                    textBlockList.add(
                        TextBlockData(
                            boundingBox = RectF(it.boundingBox!!),
                            text = it.text,
                            paint = paint
                        )
                    )
                }

                // The block list is published before the status changes to
                // OCR_DETECTION_COMPLETED, so code that reacts to that status finds the blocks
                // already in place.
                graphicOverlay.translatorHomeViewModel.updateOcrTextBlockList(textBlockList)
                graphicOverlay.translatorHomeViewModel.updateImageTranslationResult(
                    ImageTranslateRecognition.OCR_DETECTION_COMPLETED
                )

                //Translate initially extracted text
                ImageTranslateHelper().translateDetectedText(
                    text,
                    ocrLanguage?.languageCode,
                    language?.languageCode,
                    object : ImageTextTranslateListenerImpl() {
                        // A null translation draws nothing; each non-null result adds one more
                        // TextGraphic on top of what the overlay already holds.
                        override fun onTranslateSuccess(text: Text?) {
                            if (text != null) {
                                val textGraphic = TextGraphic(
                                    graphicOverlay,
                                    text,
                                    shouldGroupRecognizedTextInBlocks,
                                    showLanguageTag,
                                    showConfidence
                                )
                                graphicOverlay.add(textGraphic)
                            }
                        }

                        // Progress goes to the view model first, then to the listener's default
                        // handling.
                        override fun updateProgress(value: Float) {
                            graphicOverlay.translatorHomeViewModel.updateProgress(value)
                            super.updateProgress(value)
                        }
                    })
            }
        }
    }

    /**
     * A failure is only logged: the empty flag and the result status keep whatever values they
     * had.
     */
    override fun onFailure(e: Exception) {
        Log.w("TL_IMAGE_PREVIEW", "Text detection failed.$e")
    }

    private fun getTextBlockData(textBlock: Text.TextBlock){}

    /**
     * The language tag is added as a prefix first, then the confidence as a two-decimal suffix;
     * "en", "hello" and 0.876 with both flags on give "en:hello (0.88)", with the decimal
     * separator taken from the default locale.
     */
    private fun getFormattedText(
        text: String,
        languageTag: String,
        confidence: Float?
    ): String {
        var resultText: String = text
        if (showLanguageTag) {
            resultText = String.Companion.format("%s:%s", languageTag, text)
        }
        if (showConfidence && confidence != null) {
            resultText = String.Companion.format("%s (%.2f)", resultText, confidence)
        }
        return resultText
    }

    companion object {
        private const val TAG = "TextRecProcessor"

        /**
         * Logs the block count and each block's flattened bounding box at verbose level; null text
         * logs nothing, and a block without a box throws.
         */
        private fun logExtrasForTesting(text: Text?) {
            if (text != null) {
                Log.v("LogTagForTest", "Detected text has : " + text.textBlocks.size + " blocks")
                for (i in text.textBlocks.indices) {
                    val lines: List<Text.Line> =
                        text.textBlocks[i].lines
                    Log.v(
                        "LogTagForTest",
                        String.format(
                            "Detected text Block %d has a bounding box: %s",
                            i,
                            text.textBlocks[i].boundingBox!!.flattenToString()
                        )
                    )
                }
            }
        }
    }
}
