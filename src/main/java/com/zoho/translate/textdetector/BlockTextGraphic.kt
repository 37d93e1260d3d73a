/*
 * Maps recognized text blocks into overlay coordinates and reports them to the translator view
 * model rather than painting them. draw walks textBlocks and calls drawText with a copy of each
 * block's rectangle. drawText maps it through translateX and translateY and records the block in
 * textBlockList if that text and rectangle are not already there. On the last block it hands the
 * whole list to the view model and marks recognition COMPLETED. textBlockList lives across draws,
 * so it grows only when a block's text or mapped position is new.
 */
package com.zoho.translate.textdetector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.zoho.translate.GraphicOverlay
import com.zoho.translate.GraphicOverlay.Graphic
import com.zoho.translate.TextBlockData
import com.zoho.translate.viewmodels.ImageTranslateRecognition
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlin.math.max
import kotlin.math.min

/** Text recognition result graphics */
class BlockTextGraphic constructor(val overlay: GraphicOverlay, val textBlocks: List<TextBlockData>) : Graphic(overlay) {

    private val rectPaint: Paint = Paint()
    /**
     * Each entry holds the mapped rectangle, the text and its own black fill paint.
     */
    private var textBlockList: ArrayList<TextBlockData> = ArrayList()
    private val textPaint: Paint = Paint()
    private var lastTouchX: Double = 0.0
    private var lastTouchY: Double = 0.0

    init {
        rectPaint.color = MARKER_COLOR
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = STROKE_WIDTH
        textPaint.color = TEXT_COLOR
        postInvalidate()
    }

    /** Collects the text blocks in overlay coordinates and reports them to the view model after the last one. */
    override fun draw(canvas: Canvas?, graphicOverlay: GraphicOverlay, translatorHomeViewModel: TranslatorHomeViewModel) {
        for (text in textBlocks) {
            // A block counts as last when indexOf finds it at lastIndex, which is what triggers
            // the view model update.
            text.blockText.let { text.labelRect.let { it1 -> drawText(it, RectF(it1), 64F,canvas!!, (textBlocks.lastIndex == textBlocks.indexOf(text)), translatorHomeViewModel) } }
        }
    }

    fun drawText(text: String, rect: RectF, textHeight: Float, canvas: Canvas, isLastBlock: Boolean, translatorHomeViewModel: TranslatorHomeViewModel) {
        //Reset the rect value for given parent's perspective
        val translatedLeft = translateX(rect.left)
        val translatedRight = translateX(rect.right)
        // min and max keep left no greater than right even if translateX reverses horizontal
        // order; mapped edges 300 and 100 give left 100, right 300.
        rect.left = min(translatedLeft, translatedRight)
        rect.right = max(translatedLeft, translatedRight)
        // The RectF passed in is mutated, so draw passes a copy and the stored block keeps its
        // image coordinates for the next draw.
        rect.top = translateY(rect.top)
        rect.bottom = translateY(rect.bottom)

        // A fresh RectF is stored so later changes to rect cannot alter the saved entry.
        val processedRect = RectF(rect.left,rect.top,rect.right,rect.bottom)

        val textBlockData = ArrayList<TextBlockData>()
        for(item in textBlockList){
            // RectF equality compares all four coordinates, so three blocks give three entries on
            // the first draw and still three on a redraw at the same scale.
            if(item.blockText == text && item.labelRect == processedRect){
                textBlockData.add(item)
            }
        }
        if(textBlockData.isEmpty()){
            val rectPaint= Paint().apply { setColor(Color.BLACK)
                style = Paint.Style.FILL}

            textBlockList.add(TextBlockData(processedRect,text,rectPaint))
        }

        // This runs only after the last block has been recorded, so the view model gets the
        // complete list together with the COMPLETED state.
        if(isLastBlock){
            translatorHomeViewModel.setCurrentTextBlockList(textBlockList)
            translatorHomeViewModel.updateImageTranslationResult(ImageTranslateRecognition.COMPLETED)
        }
    }



    companion object {
        const val TEXT_WITH_LANGUAGE_TAG_FORMAT = "%s:%s"
        const val MARKER_COLOR = Color.BLACK
        const val STROKE_WIDTH = 4.0f
        const val TEXT_COLOR = Color.WHITE
        const val TEXT_SIZE = 16.0f
        const val TAG = "TextGraphic"
    }
}
