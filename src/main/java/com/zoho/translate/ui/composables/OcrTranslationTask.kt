/*
 * Chooses how to run text recognition on the current image from the source OCR language. If
 * isMlKitLanguage is true, it calls tryReloadAndDetectInImage. If isZlabsLanguage is true, it
 * hands the image path and current scale factors to the image preview view model. Any other
 * language decodes the saved file and runs the view model's scanner detection into the overlay.
 * The bitmap and scale factors are read from shared Ref holders only when run is called, so they
 * must be set first.
 */
package com.zoho.translate.ui.composables

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.gson.Gson
import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.traFlaunchinnslate.viewmodels.ScaleFactor
import com.zoho.translate.GraphicOverlay
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import kotlin.jvm.internal.Ref

internal class OcrTranslationTask(
    private val sourceLanguage: OcrLanguage?,
    private val imageBitmap: Ref.ObjectRef<Bitmap>,
    private val graphicOverlay: GraphicOverlay,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val xScaleFactor: Ref.FloatRef,
    private val yScaleFactor: Ref.FloatRef,
    private val imagePreviewViewModel: ImagePreviewViewModel,
    private val imageTranslation: TranslationDetails?,
    private val targetLanguage: Language
) : Runnable {

    /**
     * Does nothing when the shared bitmap or the source language is null. The checks go in order,
     * MlKit, then Zlabs, then fallback, so a language flagged as both takes the first branch.
     */
    override fun run() {
        Log.d("ImageTranslation", "sourceLanguage : ${Gson().toJson(sourceLanguage)}")
        if (imageBitmap.element != null && sourceLanguage != null) {
            if (sourceLanguage?.isMlKitLanguage() == true) {
                Log.d(
                    "ImageTranslation",
                    "MlKit language is being handled"
                )
                tryReloadAndDetectInImage(
                    imageBitmap.element,
                    graphicOverlay,
                    translatorHomeViewModel
                )
            } else {
                if (sourceLanguage?.isZlabsLanguage() == true) {
                    Log.d(
                        "TL_IMAGE_PREVIEW",
                        "ScaleFactor x : ${xScaleFactor.element} y : ${yScaleFactor.element}"
                    )
                    Log.d("ImageTranslation", "isZlabsLanguage : ${sourceLanguage?.languageName}")
                    // The Ref floats are read into a new ScaleFactor at this point, so later Ref
                    // changes don't reach this call; TextBlocksListener pushes the resulting text
                    // blocks to the home view model.
                    imagePreviewViewModel.getOcrFromZLabs(
                        imageTranslation?.imagePath,
                        sourceLanguage,
                        targetLanguage,
                        graphicOverlay,
                        ScaleFactor(xScaleFactor.element, yScaleFactor.element),
                        TextBlocksListener(translatorHomeViewModel)
                    )
                } else {
                    Log.d(
                        "ImageTranslation",
                        "else part is handled"
                    )
                    // The fallback needs a saved translation record and does nothing without one;
                    // it scans the decoded file, not the shared bitmap.
                    if (imageTranslation != null) {
                        // The overlay is cleared before decoding, so old graphics are gone even
                        // when decodeFile fails and returns null and no scan follows.
                        graphicOverlay.clear()
                        val bitmap =
                            BitmapFactory.decodeFile(
                                imageTranslation.imagePath
                            )
                        if (bitmap != null) {
                            graphicOverlay.let { overlay ->
                                imagePreviewViewModel.let { viewModel ->
                                    Log.d(
                                        "TL_IMAGE_PREVIEW",
                                        "Width : ${bitmap.width} height : ${bitmap.height}"
                                    )
                                    // The overlay gets the decoded bitmap's width and height, with
                                    // false as the third argument, before detection starts.
                                    overlay.setImageSourceInfo(
                                        bitmap.width,
                                        bitmap.height,
                                        false
                                    )
                                    viewModel.detectOcrUsingScannerSDK(
                                        bitmap,
                                        overlay
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
