/*
 * Turns OCR results into label blocks on a GraphicOverlay. Until the view model reports COMPLETED,
 * draw walks every block, or every line when not grouping. For each one it formats the text, maps
 * the box to overlay coordinates and records it once in textBlockList. When the last block is
 * reached, a coroutine waits 700 ms, publishes the list and sets COMPLETED, which makes later draw
 * calls skip collection. drawMultipleTextBlocks then paints the stored blocks as rounded
 * rectangles, with text shrunk until it fits their width.
 */
package com.zoho.translate.textdetector

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import com.google.mlkit.vision.text.Text
import com.zoho.translate.GraphicOverlay
import com.zoho.translate.TextBlockData
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.ImageTranslateRecognition
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.math.min

/** Graphic for rendering recognized text blocks within an associated graphic overlay view. */
class TextGraphic(var overlay : GraphicOverlay?,
                  private val text: Text,
                  private val shouldGroupTextInBlocks: Boolean,
                  private val showLanguageTag: Boolean,
                  private val showConfidence: Boolean
) :GraphicOverlay.Graphic(overlay!!) {
     val rectPaint: Paint
    /**
     * findFontSize overwrites this paint's textSize for every block, starting again from 100, so
     * no size carries over between blocks.
     */
    private val textPaint: Paint
    /**
     * Holds the collected blocks in overlay coordinates. The view model receives this same list
     * object, not a copy.
     */
    var textBlockList = arrayListOf<TextBlockData>()
    var lastTouchX = 0.0
    var lastTouchY = 0.0


    /**
     * postInvalidate asks the overlay to redraw, which is what triggers the first draw call.
     */
    init {
        rectPaint = Paint()
        rectPaint.color = MARKER_COLOR
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = STROKE_WIDTH
        textPaint = Paint()
        textPaint.color = TEXT_COLOR
        postInvalidate()
    }


    /**
     * Draws nothing itself. It maps the box in place, records a new block, and on the last block
     * schedules publication. The incoming rect is mutated, so callers pass a fresh RectF each
     * time.
     */
    private fun drawText(
        text: String, rect: RectF, textHeight: Float, canvas: Canvas,
        isLastBlock: Boolean, translatorHomeViewModel: TranslatorHomeViewModel
    ) {
        val left = translateX(rect.left)
        val right = translateX(rect.right)

        // min and max keep left no greater than right even if translateX reverses horizontal
        // order. Top and bottom are stored as mapped, without this check.
        rect.left = min(left, right)
        rect.right = max(left, right)

        rect.top = translateY(rect.top)
        rect.bottom = translateY(rect.bottom)

        val newRect= RectF(rect.left, rect.top, rect.right, rect.bottom)

        // draw runs repeatedly, so an entry is added only when no stored block has the same text
        // and an equal rectangle. RectF equality compares all four edges.
        val filteredTextList = textBlockList.filter { it.blockText == text && it.labelRect == newRect }
        if (filteredTextList.isEmpty()) {
            val rectPaint = Paint()
            rectPaint.color = Color.WHITE
            rectPaint.style = Paint.Style.FILL
            textBlockList.add(TextBlockData(newRect, text.trim(), rectPaint))
        }

        Log.d("TL_IMAGE_PREVIEW", "isLastBlock : $isLastBlock")
        if (isLastBlock) {
            // The 700 ms delay runs on the IO dispatcher. After it, the list is handed over first
            // and only then is COMPLETED set, which turns off the collection loop in draw.
            CoroutineScope(Dispatchers.IO).launch {
                delay(700L)
                translatorHomeViewModel.setCurrentTextBlockList(textBlockList)
                translatorHomeViewModel.updateImageTranslationResult(ImageTranslateRecognition.COMPLETED)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun draw(
        canvas: Canvas?,
        graphicOverlay: GraphicOverlay,
        translatorHomeViewModel: TranslatorHomeViewModel
    ) {
        // Once the result is COMPLETED, this method does nothing, and the stored blocks are drawn
        // through drawMultipleTextBlocks instead.
        if (translatorHomeViewModel.imageTranslationResult.value != ImageTranslateRecognition.COMPLETED
        ) {
            for (textBlock in text.textBlocks) {
                // Grouped mode adds one entry per block. The height argument grows with the line
                // count: three lines give 16 × 3 + 8 = 56.
                if (shouldGroupTextInBlocks) {
                    val text = getFormattedText(
                        textBlock.text, textBlock.recognizedLanguage,
                        null
                    )
                    drawText(
                        text,
                        RectF(textBlock.boundingBox),
                        TEXT_SIZE * textBlock.lines.size + 8f,
                        canvas!!,
                        this.text.textBlocks.lastIndex == this.text.textBlocks.indexOf(textBlock),
                        translatorHomeViewModel,
                    )
                } else {
                    // In line mode the last-block flag comes from the enclosing block. It is
                    // therefore true for each line of the final block, and the publish step is
                    // scheduled once per such line.
                    for (line in textBlock.lines) {
                        val text = getFormattedText(
                            line.text, line.recognizedLanguage, line.confidence
                        )
                        drawText(
                            text, RectF(line.boundingBox), TEXT_SIZE, canvas!!,
                            this.text.textBlocks.lastIndex == this.text.textBlocks.indexOf(textBlock),
                            translatorHomeViewModel
                        )
                    }
                }
            }
        }
    }

    /**
     * The language tag comes before the text. For example, "Hello" with tag "en" gives "en:Hello",
     * and a confidence of 0.876 then gives "en:Hello (0.88)". Grouped blocks pass a null
     * confidence, so only lines can show one. String.format uses the default locale, so the
     * decimal separator can vary.
     */
    fun getFormattedText(
        text: String,
        languageTag: String,
        confidence: Float?
    ): String {
        var formattedString = text
        if (showLanguageTag) {
            formattedString = String.format(TEXT_WITH_LANGUAGE_TAG_FORMAT, languageTag, text)
        }
        if (showConfidence && confidence != null) {
            formattedString = String.format("%s (%.2f)", formattedString, confidence)
        }
        return formattedString
    }

    /**
     * For a 200 × 100 label, the text starts 30 px in from the left and top, with 140 px of width
     * and 40 px of height available. The offset is subtracted once by the inset and once more in
     * these arguments. The y value becomes the baseline of the first line.
     */
    fun drawMultipleTextBlocks(textBlockList: List<TextBlockData>?, canvas: Canvas) {
        textBlockList?.forEach { textBlockData ->
            canvas.drawRoundRect(
                textBlockData.labelRect,
                10F,
                10F,
                textBlockData.labelRectPaint
            )

            val TEXT_OFFSET = 30F
            val textRect = RectF(
                textBlockData.labelRect.left + TEXT_OFFSET,
                textBlockData.labelRect.top + TEXT_OFFSET,
                textBlockData.labelRect.right,
                textBlockData.labelRect.bottom
            )

            drawMultiLineText(
                textBlockData.blockText, textRect.left, textRect.top, textPaint,
                canvas, textRect.right - textRect.left - TEXT_OFFSET,
                textRect.bottom - textRect.top - TEXT_OFFSET
            )
        }
    }

    // Method to split the text into lines and draw it
    fun drawMultiLineText(
        multiLineText: String,
        x: Float,
        y: Float,
        paint: Paint,
        canvas: Canvas,
        availableWidth: Float,
        availableHeight: Float,
    ) {
        // Only explicit newlines start new rows; no word wrapping is done.
        val lines: Array<String> = multiLineText.split("\n".toRegex())
            .toTypedArray()

        findFontSize(
            lines,
            canvas,
            availableWidth,
            availableHeight,
            paint,
            x,
            y,
        )
    }

    /**
     * The size starts at 100 and drops by 1 until the current line's measured width fits or the
     * size reaches 1. Because the size only falls and is shared across lines, the final size fits
     * the widest line. Only width decides the size.
     */
    fun findFontSize(
        lines: Array<String>,
        canvas: Canvas,
        availableWidth: Float,
        availableHeight: Float,
        paint: Paint,
        x: Float,
        y: Float,
    ) {
        var minSize = 100f
        paint.textSize = minSize
        var areaHeight: Float
        var areaWidth: Float

        for (i in lines) {
            do {
                areaHeight = getTextHeight(i.toString(), paint)
                areaWidth = getTextWidth(i.toString(), paint)
                if (areaWidth <= availableWidth || minSize <= 1f) {
                    break
                }
                minSize--
                paint.textSize = minSize
            } while (true)
        }

        // For an ascent of -80 and a descent of 20, the line height is 100 and the spacing is 10.
        // Row i then has its baseline at y + 110 × i. Stroked styles add the stroke width to the
        // height.
        var lineHeight = -paint.ascent() + paint.descent()

        if (paint.style == Paint.Style.FILL_AND_STROKE
            || paint.style == Paint.Style.STROKE
        ) {
            lineHeight += paint.strokeWidth
        }

        val lineSpacing = 0.1f * lineHeight

        for (i in lines.indices) {
            canvas.drawText(
                lines[i].toString(),
                x,
                y + (lineHeight + lineSpacing) * i,
                paint
            )
        }
    }

    /**
     * getTextBounds fills an integer Rect, so the width is a whole number of pixels for the
     * current textSize.
     */
    fun getTextWidth(text: String, paint: Paint): Float {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width().toFloat()
    }

    /**
     * Gives the glyph bounds height for the current textSize, not the font's ascent-to-descent
     * height.
     */
    fun getTextHeight(text: String, paint: Paint): Float {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height().toFloat()
    }

    fun refinedText(text: String, rect: RectF) {

    }

    companion object {
        const val TAG: String = "TextGraphic"

        const val TEXT_COLOR = Color.BLACK
        const val MARKER_COLOR = Color.WHITE
        const val TEXT_SIZE = 16.0f
        const val STROKE_WIDTH = 4.0f

        const val TEXT_WITH_LANGUAGE_TAG_FORMAT = "%s:%s"
    }
}
