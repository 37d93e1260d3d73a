/*
 * Wraps an OCR engine: construction creates and starts the engine, and a recognition manager is
 * fetched from it lazily on first use. recognizeOcrFromBitmap sends a bitmap through that manager
 * and, on success, turns each recognized paragraph into a TextBlockData carrying its box, its text
 * and a white fill paint, then hands the list to the listener. The helpers turn the engine's
 * Position edges into RectF, Rect and corner-point lists, and rebuild paragraphs, lines and words
 * as ML Kit Text objects. When a line or word has no position, they use the paragraph's position
 * instead.
 */
package com.zoho.translate.textdetector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF

import com.google.mlkit.vision.text.Text
import com.zoho.scanner.listeners.RecognizerInitListener
import com.zoho.scanner.ocr.ZOcrRecognizer
import com.zoho.scanner.ocr.model.Line
import com.zoho.scanner.ocr.model.Paragraph
import com.zoho.scanner.ocr.model.Position
import com.zoho.scanner.ocr.model.ZDocument
import com.zoho.scanner.utils.Log
import com.zoho.scanner.zocr.RecognitionIntent
import com.zoho.scanner.zocr.RecognitionManager
import com.zoho.scanner.zocr.ZohoScanEngine
import com.zoho.translate.R
import com.zoho.translate.TextBlockData

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class OcrDetector @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Kotlin runs initializers in declaration order, so the engine is created before the lazy
     * delegate below exists. The delegate is evaluated only on the first getRecognitionManager
     * call.
     */
    init {
        initOcrModule()
    }

    /**
     * Lazy so that the manager is fetched only after initOcrModule has created the engine. If
     * getInstance returns null, the value stays null: recognizeOcrFromBitmap reports no blocks and
     * recognizeOcrFromImagePath does nothing.
     */
    private val recognitionManagerDelegate = lazy {
        ZohoScanEngine.getInstance()?.getRecognitionManager(context)
    }

    /**
     * Copies the integer edges to floats as they are, with no reordering. A position with left
     * greater than right therefore gives an inverted RectF.
     */
    fun getBoundingBox(position: Position): RectF {

        val left = position.left.toFloat()
        val top = position.top.toFloat()
        val right = position.right.toFloat()
        val bottom = position.bottom.toFloat()
        return RectF(left, top, right, bottom)
    }

    fun getCornerPoints(position: Position): ArrayList<Point> {
        val x1 = position.left
        val y1 = position.top
        val x2 = position.right
        val y2 = position.bottom
        // Corners run clockwise: top-left, top-right, bottom-right, bottom-left. For left 10, top
        // 20, right 50, bottom 40 this gives (10,20), (50,20), (50,40), (10,40).
        return arrayListOf(Point(x1, y1), Point(x2, y1), Point(x2, y2), Point(x1, y2))
    }

    /**
     * Builds one Text.Line per engine line. The box is filled through roundOut, which is exact
     * here because the edges are already whole numbers. Only the text, box, corners and words come
     * from the engine; every other argument is a constant.
     */
    fun getLinesFromParagraph(paragraph: Paragraph): ArrayList<Text.Line> {
        val lines = arrayListOf<Text.Line>()
        paragraph.lines.forEach { line ->
            lines.add(
                Text.Line(
                    line.lineText,
                    Rect().also { getBoundingBox(line.position ?: paragraph.position).roundOut(it) },
                    getCornerPoints(line.position ?: paragraph.position),
                    "",
                    null,
                    getWordsFromLine(line, paragraph),
                    0f,
                    0f
                )
            )
        }
        return lines
    }

    /**
     * Reading the lazy value triggers the engine lookup once. A null result is cached like any
     * other value, so later calls do not retry.
     */
    fun getRecognitionManager(): RecognitionManager? {
        return recognitionManagerDelegate.value
    }

    /**
     * Mirrors getLinesFromParagraph one level down. Each word becomes a Text.Element with an empty
     * symbol list.
     */
    fun getWordsFromLine(line: Line, paragraph: Paragraph): ArrayList<Text.Element> {
        val words = arrayListOf<Text.Element>()
        line.words.forEach { word ->
            words.add(
                Text.Element(
                    word.wordText,
                    Rect().also { getBoundingBox(word.position ?: paragraph.position).roundOut(it) },
                    getCornerPoints(word.position ?: paragraph.position),
                    "",
                    null,
                    0f,
                    0f,
                    arrayListOf<Text.Symbol>(),

                )
            )
        }
        return words
    }

    /**
     * Creates the engine with the key read from string resources and starts it with the receiver
     * class name. Both recognize methods set this same name as their intent action. Success and
     * failure are only logged, so no field records whether start-up worked.
     */
    fun initOcrModule() {

        ZohoScanEngine.createInstance(
            context, null, context.getString(R.string.ocr_key)
        ).startModuleEngine(
            context, "com.zoho.scanner.ocr.receiver.ZDocScanReceiver",
            object : RecognizerInitListener {
                override fun onInitSuccess(s: String?) {
                    Log.d("ZOcr", "onInitSuccess $s")
                }

                override fun onInitError(s: String?, errorCode: Int) {
                    Log.d("ZOcr", "onInitError $errorCode - $s ")
                }
            })
    }

    /**
     * Builds a request from a file path, sets the recognition languages and submits it. If the
     * manager is null, the safe call skips submission entirely.
     */
    fun recognizeOcrFromImagePath(imagePath: String) {
        val recognitionIntent = RecognitionIntent(imagePath, 2, context)
        recognitionIntent.action = "com.zoho.scanner.ocr.receiver.ZDocScanReceiver"

        val lang = intArrayOf(11)

        ZOcrRecognizer.getInstance().setLanguages(lang, context)

        getRecognitionManager()?.recognizeOCR(recognitionIntent) { result ->
            if (result.isSuccess) {
                val mDocument = result.result as ZDocument
            }
        }
    }

    /**
     * Every path through this method ends with exactly one onTextDetected call: an empty list when
     * there is no manager or recognition fails, otherwise one entry per paragraph.
     */
    fun recognizeOcrFromBitmap(bitmap: Bitmap, listener: OcrDetectListener) {
        Log.d(
            "TL_IMAGE_PREVIEW",
            "------------------------------\n" + "recognizefrombitmap"
        )
        val recognitionIntent = RecognitionIntent(bitmap, 2, context)
        recognitionIntent.action = "com.zoho.scanner.ocr.receiver.ZDocScanReceiver"
        val lang = intArrayOf(11)
        ZOcrRecognizer.getInstance().setLanguages(lang, context)
        // On failure, or with no manager, the listener gets an empty block list.
        if (getRecognitionManager() == null) {
            listener.onTextDetected(arrayListOf<TextBlockData>())
            return
        }
        getRecognitionManager()?.recognizeOCR(recognitionIntent) { result ->
            if (result.isSuccess) {
                // The cast throws ClassCastException if a successful result is not a ZDocument.
                val mDocument = result.result as ZDocument
                val textBlockElements = arrayListOf<Text.Element>()
                val textBlockList = arrayListOf<TextBlockData>()
                mDocument.paragraphs.forEach {
                    // The paragraph box stays in image coordinates here. TextGraphic.drawText maps
                    // its own boxes to overlay coordinates, but these boxes are not mapped.
                    val bBox = getBoundingBox(it.position)
                    val textblock = Text.TextBlock(
                        it.paragraphText,
                        Rect().also { rect -> bBox.roundOut(rect) },
                        getCornerPoints(it.position),
                        "",
                        null,
                        getLinesFromParagraph(it)
                    )
                    // Each block gets its own white fill paint. drawMultipleTextBlocks in
                    // TextGraphic uses it as the block's background.
                    val rectPaint = Paint()
                    rectPaint.color = Color.WHITE
                    rectPaint.style = Paint.Style.FILL
                    textBlockList.add(TextBlockData(bBox, it.paragraphText, rectPaint))
                }
                listener.onTextDetected(textBlockList)
                Log.d(
                    "TL_IMAGE_PREVIEW",
                    "------------------------------\n" + "recognizefrombitmap"
                )
            } else {
                listener.onTextDetected(arrayListOf<TextBlockData>())
            }
        }
    }
}
