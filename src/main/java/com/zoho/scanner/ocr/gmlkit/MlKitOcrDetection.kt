/*
 * Runs ML Kit's Latin text recognizer on an image file and converts the result into the ZDocument
 * model. recognizeTextFromPath starts asynchronous recognition with the one recognizer built at
 * construction. It then hands a parsed ZDocument, an error value or the failure message to
 * sendResultsFromMlKit along with the caller's imageId. parseDocument mirrors ML Kit's nesting:
 * each text block becomes a Paragraph, each line a Line and each element a Word.
 */
package com.zoho.scanner.ocr.gmlkit

import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.zoho.scanner.ocr.ZOcrRecognizer
import com.zoho.scanner.ocr.model.Line
import com.zoho.scanner.ocr.model.Paragraph
import com.zoho.scanner.ocr.model.Position
import com.zoho.scanner.ocr.model.Word
import com.zoho.scanner.ocr.model.ZDocument
import com.zoho.scanner.ocr.utils.ErrorInformation
import java.io.File
import java.util.ArrayList

class MlKitOcrDetection {

    val recognizer: TextRecognizer

    init {
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    /**
     * At every level, Position receives the box edges in the order bottom, left, right, top.
     */
    fun parseDocument(text: Text): ZDocument {
        val document = ZDocument()
        val paragraphList = ArrayList<Paragraph>()
        val blocks = text.textBlocks
        for (block in blocks) {
            val paragraph = Paragraph()
            paragraph.setParagraphText(block.text)
            val rect = block.boundingBox
            // Paragraphs and words follow the same rule as lines: no bounding box means no
            // position.
            if (rect != null)
                paragraph.setPosition(Position(rect.bottom, rect.left, rect.right, rect.top))

            val lineList = ArrayList<Line>()
            val lines = block.lines
            for (ml in lines) {
                val line = Line()
                line.setLineText(ml.text)
                val bounds = ml.boundingBox
                if (bounds != null)
                    // A null bounding box leaves the line without a position.
                    line.setPosition(Position(bounds.bottom, bounds.left, bounds.right, bounds.top))

                val wordsList = ArrayList<Word>()
                val elements = ml.elements
                for (element in elements) {
                    val word = Word()
                    word.setWordText(element.text)
                    val wordBounds = element.boundingBox
                    if (wordBounds != null)
                        word.setPosition(Position(wordBounds.bottom, wordBounds.left, wordBounds.right, wordBounds.top))

                    wordsList.add(word)
                }
                line.setWords(wordsList)
                lineList.add(line)
            }
            paragraph.setLines(lineList)
            paragraphList.add(paragraph)
        }
        document.setParagraphs(paragraphList)
        return document
    }

    fun recognizeTextFromPath(imagePath: String, imageId: Long, zOcrRecognizer: ZOcrRecognizer) {
        val file = File(imagePath)
        // A missing file returns without calling sendResultsFromMlKit, so no result arrives for
        // this imageId.
        if (file.exists()) {

            val image = InputImage.fromFilePath(zOcrRecognizer.getmContext(), Uri.fromFile(File(imagePath)))
            recognizer.process(image)
                    .addOnSuccessListener { result ->
                        val resultObject =
                            if (result.textBlocks.isNotEmpty()) parseDocument(result)
                            else ErrorInformation.REC_ERROR.get(-10)
                        zOcrRecognizer.sendResultsFromMlKit(resultObject, imageId)
                    }
                    .addOnFailureListener { e -> zOcrRecognizer.sendResultsFromMlKit(e.message, imageId) }
        }
    }

}
