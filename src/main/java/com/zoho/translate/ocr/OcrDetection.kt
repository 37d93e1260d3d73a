/*
 * Converts the scan engine's OCR output into ML Kit Text objects, so callers get the same shape of
 * result that ML Kit recognition returns. Building the class starts the engine, and the
 * recognition manager is fetched the first time a recognition call reads it. For a bitmap, each
 * paragraph becomes a TextBlock, each of its lines a Line and each word an Element, with boxes and
 * corner points derived from the engine's Position values. Results reach the caller asynchronously
 * through OcrDetectListener, which gets a Text with no blocks when the manager is missing or
 * recognition fails.
 */
package com.zoho.translate.ocr

import android.content.Context
import android.graphics.Bitmap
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
import com.zoho.scanner.zocr.RecognitionIntent
import com.zoho.scanner.zocr.RecognitionManager
import com.zoho.scanner.zocr.ZohoScanEngine
import com.zoho.translate.R
import com.zoho.translate.textdetector.OcrDetectListener
import com.zoho.translate.utils.Log

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Injected with the application context, which is used for engine setup, the key lookup and every
 * recognition request.
 */
class OcrDetection @Inject constructor(@ApplicationContext val mContext: Context) {
    interface OcrFetchListener {
        fun onFetchSuccess(zDocument: ZDocument)
        fun onFetchFailed(code: Int?, message: String?)
    }

    /**
     * Resolved on first use, after init has already called initEngine. If it is null,
     * recognizeOcrFromBitmap reports empty text and recognizeOcrFromImagePath does nothing.
     */
    val recognitionManager: RecognitionManager? by lazy {
        ZohoScanEngine.getInstance()?.getRecognitionManager(mContext)
    }

    init {
        initEngine(mContext)
    }

    /**
     * Copies the integer edges as floats. For left 10, top 20, right 110 and bottom 60 it gives
     * RectF(10, 20, 110, 60), which callers round out back to an equal Rect.
     */
    fun getBoundingBox(position: Position): RectF {
        return RectF(
            position.left.toFloat(), position.top.toFloat(),
            position.right.toFloat(), position.bottom.toFloat()
        )
    }

    /**
     * The order is clockwise, as ML Kit gives corners: top-left, top-right, bottom-right,
     * bottom-left.
     */
    fun getCornerPoints(position: Position): ArrayList<Point> {
        // The same example position gives (10,20), (110,20), (110,60) and (10,60).
        return arrayListOf(
            Point(position.left, position.top),
            Point(position.right, position.top),
            Point(position.right, position.bottom),
            Point(position.left, position.bottom)
        )
    }


    fun getLinesFromParagraph(paragraph: Paragraph): ArrayList<Text.Line> {
        val linesList = arrayListOf<Text.Line>()
        paragraph.lines.forEach { line ->
            val lineBoundingBox = getBoundingBox(line.position ?: paragraph.position)
            val lineCornerPoints = getCornerPoints(line.position ?: paragraph.position)
            val wordsList = getWordsFromLine(line, paragraph)
            // Only the text, box, corners and words come from the engine; the remaining arguments
            // are fixed values.
            val lineElement = Text.Line(
                line.lineText,
                Rect().apply { lineBoundingBox.roundOut(this) },
                lineCornerPoints,
                "",
                null,
                wordsList,
                0F,
                0F
            )
            linesList.add(lineElement)
        }
        return linesList
    }

    fun getWordsFromLine(line: Line, paragraph: Paragraph): ArrayList<Text.Element> {
        val wordsList = arrayListOf<Text.Element>()
        line.words.forEach { word ->
            val wordBoundingBox = getBoundingBox(word.position ?: paragraph.position)
            val wordCornerPoints = getCornerPoints(word.position ?: paragraph.position)

            val wordElement = Text.Element(
                word.wordText,
                Rect().apply { wordBoundingBox.roundOut(this) },
                wordCornerPoints,
                "",
                null,
                0F,
                0F,
                arrayListOf<Text.Symbol>()

            )
            wordsList.add(wordElement)
        }
        return wordsList
    }

    fun initEngine(context: Context) {
        // The key is read from a string resource, and the engine is then started with the receiver
        // class name that each recognition request also sets as its action.
        val scanEngine = ZohoScanEngine.createInstance(context, null, context.getString(R.string.ocr_key))
        scanEngine.startModuleEngine(context, "com.zoho.scanner.ocr.receiver.ZDocScanReceiver",object :
            RecognizerInitListener {
            override fun onInitSuccess(p0: String?) {
                // The init outcome is only logged; nothing here waits for it or records it.
                Log.i("OCR","Init successful")
            }

            override fun onInitError(p0: String, p1: Int) {
                Log.i("OCR","Init Failed: $p0 $p1")
            }

        })
    }

    fun recognizeOcrFromBitmap(bitmap: Bitmap, listener: OcrDetectListener){
        // Recognition type and language ids as expected by the scan engine
        val recognitionIntent = RecognitionIntent(bitmap,
            2, mContext)
        recognitionIntent.action = "com.zoho.scanner.ocr.receiver.ZDocScanReceiver"
        val languages = intArrayOf(11)
        // Languages are set on every call and before the null check, so they are applied even when
        // no recognition runs.
        ZOcrRecognizer.getInstance().setLanguages(languages, mContext)
        // Reading the property here triggers the lazy lookup on first use.
        if (recognitionManager == null) {
            listener.onTextDetected(Text("", arrayListOf<Text.TextBlock>()))
            return
        }
        // The callback runs when the engine finishes. Its result is cast to ZDocument, and the
        // cast throws if the engine returns any other type.
        recognitionManager?.recognizeOCR(recognitionIntent) {
            if (it.isSuccess) {
                val result = it.result as ZDocument
                val textBlocksList = arrayListOf<Text.TextBlock>()
                // The engine's paragraph order is kept, so the block order in the returned Text
                // matches it.
                result.paragraphs.forEach { para ->
                    val boundingBox = getBoundingBox(para.position)
                    val cornerPoints = getCornerPoints(para.position)
                    val linesList = getLinesFromParagraph(para)
                    val textBlock = Text.TextBlock(
                        para.paragraphText,
                        Rect().apply { boundingBox.roundOut(this) },
                        cornerPoints,
                        "",
                        null,
                        linesList
                    )
                    textBlocksList.add(textBlock)
                }
                listener.onTextDetected(Text("",textBlocksList))
            } else {
                // The failure detail is dropped, so the listener cannot tell a failed recognition
                // from an image with no text.
                listener.onTextDetected(Text("", arrayListOf<Text.TextBlock>()))
            }
        }
    }

    /**
     * Builds the same request as the bitmap path, but from a file path, and takes no listener.
     */
    fun recognizeOcrFromImagePath(imagePath: String){
        // Recognition type and language ids as expected by the scan engine
        val recognitionIntent = RecognitionIntent(
            imagePath,
            2, mContext)
        recognitionIntent.action = "com.zoho.scanner.ocr.receiver.ZDocScanReceiver"
        val languages = intArrayOf(11)
        ZOcrRecognizer.getInstance().setLanguages(languages, mContext)
        recognitionManager?.recognizeOCR(recognitionIntent) {
            if (it.isSuccess) {
                val result = it.result as ZDocument
            }
        }
    }
}
