/*
 * Shows a stored translated image inside a ConstraintLayout scope, with a native overlay view
 * above it and, when enabled, tappable boxes for each recognised text block plus an action menu
 * for the selected one. invoke resets the scope, decodes the image and attaches the image, overlay
 * and selection box to three fresh refs. When the preview is positioned, its size and the shared
 * bitmap and scale-factor holders are handed to PreviewPositioned; the recognition runnable
 * scheduled from the NOT_STARTED branch receives the same holders. The recognition state then
 * decides the loader and message, and a changed helpers hash triggers onHelpersChanged.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.GraphicOverlay
import com.zoho.translate.R
import com.zoho.translate.TextBlockData
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.ui.elements.v2.AutoSizeText
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.ImageTranslateRecognition
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Holds every dependency as a constructor parameter so invoke can run as a composable; the
 * MutableState parameters are written here, while plain State parameters are only read.
 */
internal class TranslatedImagePreviewConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val imageTranslation: TranslationDetails?,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val imagePreviewViewModel: ImagePreviewViewModel,
    private val mContext: Context,
    private val xScaleFactor: Ref.FloatRef,
    private val yScaleFactor: Ref.FloatRef,
    private val graphicOverlay: GraphicOverlay,
    private val showOverlayDelegate: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageTranslationResultDelegate: State<ImageTranslateRecognition>,
    private val showLoaderDelegate: MutableState<Boolean>,
    private val localView: View,
    private val isOptionMenuOpen: State<Boolean>,
    private val textBlockListDelegate: State<List<TextBlockData>?>,
    private val currentSelectedTextBlock: State<TextBlockData?>,
    private val latestTextFieldValue: MutableState<TextFieldValue>,
    private val isLongPressedDelegate: MutableState<Boolean>,
    private val selectedTextIndexDelegate: MutableIntState,
    private val viewImageWithZoom: (imageTranslation: TranslationDetails?) -> Unit,
    private val clipboardManager: ClipboardManager,
    private val showFeedback: (isImageTranslatedSuccess: Boolean) -> Unit,
    private val sourceLanguage: OcrLanguage,
    private val targetLanguage: Language,
    private val messageDelegate: MutableState<String>
) {
    /**
     * Being an operator, an instance is called like a composable function, e.g. content().
     */
    @Composable
    operator fun invoke() {
        // Captured before reset so the end of invoke can tell whether this pass changed the
        // constraint helpers.
        val helpersHashCode1 = scope.helpersHashCode
        // Clears refs and helpers from the previous pass, so createRefs below hands out a fresh
        // set each recomposition.
        scope.reset()
        // One ref each for the image, the native overlay view and the text-selection box; both of
        // the latter are constrained to imageRef.
        val (imageRef,overlayRef, optionMenuRef) = scope.createRefs()

        // Starts at 0x0, so the overlay and selection box are zero-sized until the preview's
        // positioning callback stores a real size.
        val previewSizeDelegate = remember {
            mutableStateOf(Size(0f, 0f))
        }
        // An ObjectRef rather than a local value, so PreviewPositioned and
        // ImageRecognitionRunnable share this one holder.
        val imageBitmap = Ref.ObjectRef<Bitmap?>()
        // The file is decoded again on every recomposition; the result is null when there is no
        // translation or path, or when decoding fails.
        imageBitmap.element = imageTranslation?.imagePath?.let { BitmapFactory.decodeFile(it) }
        val decodedImageBitmap = imageBitmap.element

        // Without a bitmap no image is drawn, yet the overlay below is still composed at whatever
        // size previewSizeDelegate holds.
        if (imageTranslation != null && decodedImageBitmap != null) {
            Image(
                bitmap = decodedImageBitmap.asImageBitmap(),
                contentDescription = "Preview",
                modifier = with(scope) {
                    // constrainAs is an extension inside ConstraintLayoutScope, so the modifier
                    // chain is built within with(scope).
                    Modifier
                        .onGloballyPositioned(
                            PreviewPositioned(
                                previewSizeDelegate = previewSizeDelegate,
                                imagePreviewViewModel = imagePreviewViewModel,
                                imageTranslation = imageTranslation,
                                xScaleFactorDelegate = xScaleFactor,
                                imageDelegate = imageBitmap,
                                yScaleFactorDelegate = yScaleFactor
                            )
                        )
                        .constrainAs(ref = imageRef, constrainBlock = PreviewConstraints)
                }
            )
        }

        // The stored size is in pixels; at density 2.75, for example, a 1100 px wide preview
        // becomes 400 dp.
        val density = LocalDensity.current
        val previewSize = density.run {
            // Convert px to Dp
            previewSizeDelegate.value.toDpSize()
        }

        // The factory builds the view around graphicOverlay once, while OverlayViewUpdate runs on
        // later recompositions; the size follows the preview.
        AndroidView(
            factory = OverlayViewFactory(graphicOverlay = graphicOverlay),
            modifier = with(scope) {
                Modifier
                    .size(previewSize)
                    .constrainAs(ref = overlayRef, constrainBlock = ConstrainToReference(imageRef))
            },
            update = OverlayViewUpdate
        )

        // The selection box and action menu are composed only while the overlay is shown.
        if (isOverlayShown(showOverlayDelegate = showOverlayDelegate)) {
            // Overlay
            val textSelectionBoxSize = previewSize
            // The box is the same size as the preview and pinned to the same ref, so block offsets
            // taken from labelRect land over the matching spot in the image.
            Box(modifier = with(scope) {
                Modifier
                    .size(textSelectionBoxSize)
                    .constrainAs(ref = optionMenuRef, constrainBlock = ConstrainToReference(imageRef))
                    .onGloballyPositioned(
                        OverlayPositioned(
                            imagePreviewViewModel = imagePreviewViewModel,
                            imageTranslation = imageTranslation,
                            coroutineScope = coroutineScope,
                            imageTranslationResultDelegate = imageTranslationResultDelegate,
                            showLoaderDelegate = showLoaderDelegate,
                            localView = localView
                        )
                    )
            }, contentAlignment = Alignment.TopStart) {

                // Text Selection Overlay
                textBlocks(textBlocksDelegate = textBlockListDelegate)?.forEachIndexed { blockIndex, textBlockData ->

                    val textFieldValue = remember {
                        // Remembered without a key, so each block keeps its state across
                        // recompositions; the state is passed to TextBlockPointerBlock, and the
                        // label shows whatever it holds.
                        mutableStateOf(TextFieldValue(textBlockData.blockText))
                    }
                    // labelRect sides go through pxToDp, and the box is then grown 1 dp in height
                    // and 2 dp in width and moved 2 dp down; e.g. a height that converts to 20
                    // gives a 21 dp box.
                    Box(
                        modifier = Modifier
                            .height((textBlockData.labelRect.height().toInt().pxToDp() + 1).dp)
                            .width(((textBlockData.labelRect.width()).toInt().pxToDp() + 2).dp)
                            .offset(textBlockData.labelRect.left.toInt().pxToDp().dp, (textBlockData.labelRect.top.toInt().pxToDp() + 2).dp)
                            .clip(shape = RoundedCornerShape(10f))
                            .background(color = Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        TextFieldValue(textBlockData.blockText)
                        // The inner box turns yellow for the block equal to
                        // currentSelectedTextBlock. Its pointerInput is keyed on Unit, so the
                        // handler set up in the first composition stays in place on later
                        // recompositions.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(if (currentSelectedTextBlock.value == textBlockData) Color.Yellow else Color.White)
                                .pointerInput(Unit, TextBlockPointerBlock(
                                    currentTextBlock = textBlockData,
                                    latestTextFieldValue = latestTextFieldValue,
                                    textFieldValue = textFieldValue,
                                    blockIndex = blockIndex,
                                    translatorHomeViewModel = translatorHomeViewModel,
                                    isLongPressedDelegate = isLongPressedDelegate,
                                    selectedTextIndexDelegate = selectedTextIndexDelegate,
                                    imagePreviewViewModel = imagePreviewViewModel,
                                    viewImageWithZoom = viewImageWithZoom,
                                )),
                            contentAlignment = Alignment.Center
                        ) {
                            // Fills the block box and shows the current text of this block's own
                            // state, not the latest shared value.
                            AutoSizeText(text = textFieldValue.value.text, modifier = Modifier.fillMaxSize())
                        }
                    }
                }


                // Action menu
                AnimatedVisibility(
                    visible = isOptionMenuOpen.value,
                    enter = fadeIn(initialAlpha = 0.4f),
                    exit = fadeOut(targetAlpha = 0f, animationSpec = tween(250))
                ) ActionMenuContent@{
                    // An open menu with no selected block renders nothing, since the block returns
                    // early.
                    val textBlockData = currentSelectedTextBlock.value ?: return@ActionMenuContent
                    // Gets the selected block together with the shared text value and selection
                    // index, so its actions work on the block the user last chose.
                    ActionMenuContent(
                        selectedTextBlock = textBlockData,
                        clipboardManager = clipboardManager,
                        latestTextFieldValue = latestTextFieldValue,
                        mContext = mContext,
                        translatorHomeViewModel = translatorHomeViewModel,
                        imageTranslation = imageTranslation,
                        showFeedback = showFeedback,
                        selectedTextIndexDelegate = selectedTextIndexDelegate
                    )
                }
            }
        }

        // Loader and Message
        when (imageRecognitionResult(imageTranslationResultDelegate)) {
            // The state moves to IN_PROGRESS at once, so the next recomposition does not post a
            // second runnable. Progress is reset, and recognition is posted on the main looper
            // after 500 ms, which lets layout run first so the shared bitmap and scale-factor
            // holders may already be set.
            ImageTranslateRecognition.NOT_STARTED -> {
                translatorHomeViewModel.updateImageTranslationResult(imageRecognitionResult = ImageTranslateRecognition.IN_PROGRESS)
                translatorHomeViewModel.updateProgress(progress = 0f)
                Handler(Looper.getMainLooper()).postDelayed(
                    ImageRecognitionRunnable(
                        sourceLanguage = sourceLanguage,
                        imageBitmapRef = imageBitmap,
                        graphicOverlay = graphicOverlay,
                        viewModel = translatorHomeViewModel,
                        xScaleFactorRef = xScaleFactor,
                        yScaleFactorRef = yScaleFactor,
                        imagePreviewViewModel = imagePreviewViewModel,
                        imageTranslation = imageTranslation,
                        targetLanguage = targetLanguage
                    ), 500
                )
            }
            // Shows the loader with the detecting caption; it runs again on every recomposition
            // while the state stays here.
            ImageTranslateRecognition.IN_PROGRESS -> {
                setLoaderVisible(showLoaderDelegate = showLoaderDelegate, show = true)
                setMessage(messageDelegate = messageDelegate, newMessage = stringResource(id = R.string.detecting_text_capt))
            }
            // The loader is left visible; only the caption changes to the translating text.
            ImageTranslateRecognition.OCR_DETECTION_COMPLETED -> {
                setMessage(messageDelegate = messageDelegate, newMessage = stringResource(id = R.string.translating_capt))
            }
            // Hides the loader and resets progress to 0 so the next run starts from zero.
            ImageTranslateRecognition.COMPLETED -> {
                setLoaderVisible(showLoaderDelegate = showLoaderDelegate, show = false)
                translatorHomeViewModel.updateProgress(progress = 0f)
            }
            // Text options are disabled and the state is set to COMPLETED before the dialog object
            // is made, so the next pass takes the COMPLETED branch, hides the loader and does not
            // create the dialog again.
            ImageTranslateRecognition.ERROR -> {
                imagePreviewViewModel.disableTextOptions()
                translatorHomeViewModel.updateImageTranslationResult(imageRecognitionResult = ImageTranslateRecognition.COMPLETED)
                CustomAlertDialog(
                    mAlertMsg = mContext.getString(R.string.alert_text_if_no_text_in_cam),
                    mAlertPositiveButton = mContext.getString(R.string.ok_capt),
                    mContext = mContext
                )
            }
            // No recognition result yet, so no loader or message changes.
            null -> {}
        }

        // Notify the layout when constraint helpers changed during this pass
        if (scope.helpersHashCode != helpersHashCode1) {
            // Runs only when this pass changed the helpers, so the layout is remeasured with the
            // new constraints.
            onHelpersChanged()
        }
    }
}
