/*
 * Runs ML Kit Latin text recognition on a bitmap or on an image Uri and reports through
 * OcrDetectListener. On success the listener gets the recognized Text. On failure it gets an empty
 * block list. Both overloads share one recognizer client.
 */
package com.zoho.translate.textdetector

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.zoho.translate.TextBlockData
import com.zoho.translate.utils.StorageUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject

class GOcrDetector @Inject constructor(@ApplicationContext val mContext: Context, val storageUtils: StorageUtils){

    val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    fun recognizeOcrUsingMlKit(bitmap: Bitmap, listener: OcrDetectListener) {
        // Rotation 0 means the bitmap is read as already upright.
        val image: InputImage = InputImage.fromBitmap(bitmap,0)
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                listener.onTextDetected(visionText)
            }
            .addOnFailureListener { listener.onTextDetected(arrayListOf<TextBlockData>()) }
    }

    /**
     * fromFilePath can throw IOException while opening the file, and this reaches the caller.
     */
    @Throws(IOException::class)
    fun recognizeOcrUsingMlKit(imageUri: Uri?, listener: OcrDetectListener) {
        // A null Uri or an unresolved file path returns without calling the listener at all.
        imageUri?.let {
            val filePath = storageUtils.getFilePath(imageUri);
            filePath?.let {
                val image: InputImage = InputImage.fromFilePath(mContext, Uri.fromFile(File(filePath)))
                recognizer.process(image)
                    .addOnSuccessListener { visionText ->
                        listener.onTextDetected(visionText)
                    }
                    .addOnFailureListener { listener.onTextDetected(arrayListOf<TextBlockData>()) }
            }
        }

    }
}
