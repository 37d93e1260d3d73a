/*
 * Translates text blocks found by OCR through a remote API, given either as an ML Kit Text or as a
 * list of TextBlockData items. Each public entry point copies its blocks into a queue and sends
 * the first one. The result callback for each block then sends the next, so blocks go out strictly
 * one after another and results are collected in request order. Per-block requests run on the IO
 * dispatcher and report through ImageTextBlockTranslateListener, while progress and the final
 * collection go to ImageTextTranslateListener. Every public method does nothing when the network
 * check fails.
 */
package com.zoho.translate.helpers

import com.google.gson.Gson
import com.google.mlkit.vision.text.Text
import com.zoho.translate.TextBlockData
import com.zoho.translate.TranslateApplication
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.TranslatingMetaData
import com.zoho.translate.utils.InternetStateListener
import com.zoho.translate.utils.Log
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Can be injected without arguments; its collaborators are built lazily from the application
 * context on first use.
 */
class ImageTranslateHelper @Inject constructor() {
    /**
     * Shared by both translateTextBlock overloads to obtain the API service.
     */
    val apiClient by lazy {
        APIClient()
    }

    /**
     * Supplies the access token, which only the TextBlockData path requests.
     */
    val zLoginHelper: ZLoginHelper by lazy {
        ZLoginHelper(TranslateApplication.context, StorageUtils(TranslateApplication.context))
    }

    /**
     * Checked at the start of every public method; a false result makes the call return without
     * any callback.
     */
    val internetStateListener : InternetStateListener by lazy {
        InternetStateListener(TranslateApplication.context)
    }



    /**
     * Translates every block of an ML Kit Text and returns a new Text built from the translated
     * blocks. A null text, or one with no blocks, leaves the queue empty, so no request is sent
     * and neither updateProgress nor onTranslateSuccess is called.
     */
    fun translateDetectedText(
        text: Text?,
        srcLangCode: String?,
        targetLangCode: String?,
        listener: ImageTextTranslateListener
    ) {
        if(internetStateListener.isNetworkAvailable()) {
            val translatedTextBlocks: ArrayList<Text.TextBlock> = ArrayList()
            val textBlockQueue: LinkedList<Text.TextBlock> = LinkedList<Text.TextBlock>()

            text?.textBlocks?.let { textBlockQueue.addAll(it) }
            // Captured before the first poll, so progress measures finished blocks against the
            // original count.
            val totalSize: Int = textBlockQueue.size
            // Blocks are translated one at a time; each callback starts the next one.
            val textBlockTranslateListener: TextBlockTranslateListenerImpl =
                object : TextBlockTranslateListenerImpl() {
                    override fun onTranslateSucess(textBlock: Text.TextBlock) {
                        translatedTextBlocks.add(
                            textBlock
                        )
                        // The queue has already lost the in-flight block. With 4 blocks, the first
                        // result gives (4 - 3) / 4 * 100 = 25 and the last gives (4 - 0) / 4 * 100
                        // = 100.
                        listener.updateProgress(((totalSize - textBlockQueue.size) / totalSize.toFloat() * 100))
                        if (textBlockQueue.isNotEmpty()) {
                            textBlockQueue.poll()?.let {
                                // Passes this same listener, so the whole chain shares one result
                                // list and one queue.
                                translateTextBlock(
                                    it,
                                    srcLangCode,
                                    targetLangCode,
                                    this
                                )
                            }
                        } else {
                            // Reached only when the queue is empty after a result, so it happens
                            // once per full run.
                            listener.onTranslateSuccess(
                                Text(
                                    "",
                                    translatedTextBlocks
                                )
                            )
                        }
                    }

                }
            // Starts the chain; every later block is polled from inside onTranslateSucess.
            textBlockQueue.poll()?.let { translateTextBlock(it, srcLangCode, targetLangCode, textBlockTranslateListener) }
        }
    }

    /**
     * Uses the same sequential scheme as the Text overload, but for TextBlockData. An empty list
     * sends nothing and never reports completion.
     */
    fun translateDetectedText(
        list: ArrayList<TextBlockData>,
        srcLangCode: String?,
        targetLangCode: String?,
        listener: ImageTextTranslateListener
    ) {
        if(internetStateListener.isNetworkAvailable()) {
            val translatedTextBlocks: ArrayList<TextBlockData> = ArrayList()
            val textBlockQueue: LinkedList<TextBlockData> = LinkedList<TextBlockData>()

            // Polling drains this copy, not the caller's list.
            textBlockQueue.addAll(list)
            val totalSize: Int = textBlockQueue.size
            val textBlockTranslateListener: TextBlockTranslateListenerImpl =
                object : TextBlockTranslateListenerImpl() {
                    override fun onTranslateSucess(textBlock: TextBlockData) {
                        translatedTextBlocks.add(
                            textBlock
                        )
                        // Called from inside the coroutine that delivered the result, so this runs
                        // on an IO dispatcher thread.
                        listener.updateProgress(((totalSize - textBlockQueue.size) / totalSize.toFloat() * 100))
                        if (textBlockQueue.isNotEmpty()) {
                            textBlockQueue.poll()?.let {
                                translateTextBlock(
                                    it,
                                    srcLangCode,
                                    targetLangCode,
                                    this
                                )
                            }
                        } else {
                            // Hands over the collected items in the order they were sent.
                            listener.onTranslateSuccess(
                                translatedTextBlocks
                            )
                        }
                    }

                }
            textBlockQueue.poll()?.let { translateTextBlock(it, srcLangCode, targetLangCode, textBlockTranslateListener) }
        }

    }



    /**
     * Sends one TextBlockData to the API and reports a new item with the same rectangle and paint
     * but the translated text. A failed HTTP status or an exception reports the original item, so
     * the chain goes on. A missing token, service, response or body reports nothing, and that
     * stops a chain started by translateDetectedText.
     */
    fun translateTextBlock(
        srcTextBlock: TextBlockData,
        srcLangCode: String?,
        targetLangCode: String?,
        listener: ImageTextBlockTranslateListener
    ) {
        if(internetStateListener.isNetworkAvailable()) {
            // Each call makes a new scope, and the returned Job is not kept.
            CoroutineScope(Dispatchers.IO).launch {
                val accessToken = zLoginHelper.getAccessToken()
                // Returns without calling the listener, so no further progress or completion
                // follows.
                if (accessToken == null) {
                    Log.d(
                        "Authentication " + this::class.java.simpleName,
                        " Authentication failed as required data is null on fetching token"
                    )
                    return@launch
                }
                try {
                    // A service instance is requested with the current token for every block.
                    val apiService =
                        apiClient.getInstance(
                            accessToken
                        ) ?: return@launch
                    // The request body is the JSON form of TranslatingMetaData; only the block
                    // text is sent, not its rectangle or paint.
                    val translatingObject = Gson().toJson(
                        TranslatingMetaData(
                            sourceType = targetLangCode,
                            targetType = srcLangCode,
                            content = srcTextBlock.blockText
                        )
                    )
                    val translatingResponse =
                        apiService.getTranslatedContent(translatingObject)
                    translatingResponse?.let {
                        // Responses that are not successful go to the else branch.
                        if (it.isSuccessful) {
                            it.body()?.let { translatedObject ->
                                listener.onTranslateSucess(
                                    TextBlockData(
                                        srcTextBlock.labelRect,
                                        translatedObject.translatedContent.toString(),
                                        srcTextBlock.labelRectPaint
                                    )
                                )
                            }
                        } else {
                            // Reports the untranslated item so the remaining blocks are still
                            // processed.
                            listener.onTranslateSucess(
                                srcTextBlock
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions from service creation, serialization or the call itself
                    // and treats them like a failed status.
                    listener.onTranslateSucess(
                        srcTextBlock
                    )
                    Log.d("API FAILURE " + this::class.java.simpleName, e.toString())
                }
            }
        }
    }
    /**
     * The ML Kit counterpart of the method above. It requests no token and builds a new TextBlock
     * that keeps the source bounding box, corner points, language and lines but replaces the text.
     */
    fun translateTextBlock(
        srcTextBlock: Text.TextBlock,
        srcLangCode: String?,
        targetLangCode: String?,
        listener: ImageTextBlockTranslateListener
    ) {
        if(internetStateListener.isNetworkAvailable()) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val apiService =
                        apiClient.getInstance() ?: return@launch
                    val translatingObject = Gson().toJson(
                        TranslatingMetaData(
                            sourceType = targetLangCode,
                            targetType = srcLangCode,
                            content = srcTextBlock.text
                        )
                    )
                    val translatingResponse =
                        apiService.getTranslatedContent(translatingObject)
                    translatingResponse?.let {
                        if (it.isSuccessful) {
                            // If the source block has no bounding box or corner points, the !!
                            // throws and the catch below reports the original block. The copied
                            // lines keep their original text; only the block text changes.
                            it.body()?.let { translatedObject ->
                                listener.onTranslateSucess(
                                    Text.TextBlock(
                                        translatedObject.translatedContent.toString(),
                                        srcTextBlock.boundingBox!!,
                                        srcTextBlock.cornerPoints!!.toList(),
                                        srcTextBlock.recognizedLanguage,
                                        null,
                                        srcTextBlock.lines
                                    )
                                )
                            }
                        } else {
                            // As in the TextBlockData path, passing on the original block keeps
                            // the sequence moving.
                            listener.onTranslateSucess(
                                srcTextBlock
                            )
                        }
                    }
                } catch (e: Exception) {
                    listener.onTranslateSucess(
                        srcTextBlock
                    )
                    Log.d("API FAILURE " + this::class.java.simpleName, e.toString())
                }
            }
        }
    }

}
