/*
 * Shows a translated camera or saved image as a Compose screen, with an action bar to copy, share,
 * favorite or rate the recognised text, and a button to show or hide the text overlay. A shared
 * home view model holds the recognised blocks, the current selection, the progress and the
 * translation result. A local image-preview view model holds the overlay toggle, the bottom bar
 * geometry and the favorite and feedback actions. When the home view model posts a bitmap to
 * analyse, an effect runs text recognition into a GraphicOverlay. It then either asks for an
 * online translation or stores the overlay's block layout for offline use. The helpers at the end
 * fit a font size to a width and convert between px, dp and sp.
 */
package com.zoho.translate.ui.composables

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.GraphicOverlay
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.helpers.PreviewImageTransitionData
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.textdetector.TextRecognitionProcessor
import com.zoho.translate.ui.composables.v2.GoodFeedbackView
import com.zoho.translate.ui.composables.v2.pxToDp
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.elements.FullScreenLoaderWithProgress
import com.zoho.translate.ui.elements.ImagePreviewBottomView
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBar
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTypography
import com.zoho.translate.utils.Connectivity
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Holds the activity at its current orientation while this composable is in the composition. The
 * composition's context must be an Activity, because the cast throws ClassCastException otherwise.
 */
@Composable
private fun LockOrientation() {
    val activity = LocalContext.current as Activity
    // The key is a constant, so the lock is applied once when the screen enters the composition
    // and is not reapplied on recomposition.
    DisposableEffect("LockOrientationForScreen") {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        onDispose {
            // release the orientation lock when the screen leaves the composition
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}

/**
 * A non-null details means a saved translation is shown from its stored image file. A null details
 * means the live camera result is shown from the home view model's image translation result. The
 * favorite and feedback actions take the matching branch in each case.
 */
@SuppressLint("StateFlowValueCalledInComposition", "RestrictedApi")
@Composable
internal fun TranslatedImagePreview(details: TranslationDetails? = null,
                                    navHostController: NavHostController,
                                    srcLangCode: String,
                                    targetLangCode: String,
                                    translatorHomeViewModel: TranslatorHomeViewModel,
                                    showFeedback: (feedbackData: FeedbackData) -> Unit,
                                    viewImageWithZoom: (previewImageData: PreviewImageTransitionData) -> Unit,
                                    model: ImagePreviewViewModel = hiltViewModel()
                                                    ) {
    //VARIABLES
    val mContext = LocalContext.current
    val rootView = LocalView.current
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current
    val windowInfo = rememberWindowInfo()
    val coroutineScope = rememberCoroutineScope()

    // Both Medium and Expanded width classes count as tablet, and this flag picks the feedback
    // toast's width and offset below.
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded ||
            windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
    val isOptionMenuOpen = translatorHomeViewModel.isOptionMenuOpened().collectAsState()
    val currentSelectedTextBlock = translatorHomeViewModel.getCurrentSelectedTextBlock()
        .collectAsState()
    // Not wrapped in remember, so each recomposition builds a new overlay bound to the home view
    // model. That instance is the one handed to HandleBitMap and to the detection effect.
    val graphicOverlay = GraphicOverlay(LocalContext.current, translatorHomeViewModel)
    val textBlockList = translatorHomeViewModel.getTextBlockList().observeAsState()
    val latestTextFieldValue = remember {
        mutableStateOf(TextFieldValue())
    }
    // The value -1 means no block is selected, and clearSelection puts it back to -1.
    val selectedTextIndex = remember {
        mutableIntStateOf(-1)
    }
    // Picks the source for copy, share and favorite. When true they use the long-press selection
    // in latestTextFieldValue, and otherwise the block at selectedTextIndex.
    val isLongPressed = remember {
        mutableStateOf(false)
    }

    // Text given to the full-screen loaders at the bottom of this composable.
    val message = remember {
        mutableStateOf("")
    }
    val showOverlay = model.getShowOverlay().collectAsStateWithLifecycle()
    // Controls both the small progress spinner over the image and the full-screen loader. It is
    // cleared when connectivity returns or after the overlay toggle finishes.
    val showLoader = remember {
        mutableStateOf(false)
    }

    val isFavorite = remember {
        mutableStateOf(false)
    }
    // Resolved from the source code and may be null, so every later use falls back to "en".
    val ocrLanguage = model.getOcrLanguage(srcLangCode)

    val showGoodFeedbackToast = model.getShowGoodFeedbackToast().collectAsStateWithLifecycle()
    val isGoodFeedbackGiven = remember { mutableStateOf(false) }
    val imageTranslationResult = translatorHomeViewModel.getImageTranslationResult().collectAsState()
    val progress = translatorHomeViewModel.getProgress().collectAsState()

    val language = model.getLanguage(targetLangCode)
    // Read once from the view model when first composed, so later changes to that value do not
    // update this state.
    val isTextEmpty = remember {
        mutableStateOf(translatorHomeViewModel.isTextIsEmpty().value)
    }
    val focusRequester = remember { FocusRequester() }
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambdas that need it.
    val selectAllString = stringResource(R.string.copied)


    // ON BACK PRESSED
    fun onBackPressed() {
        translatorHomeViewModel.clearCurrentSelectedBlock()
        translatorHomeViewModel.setIsOptionMenuOpened(false)
        translatorHomeViewModel.clearCameraMetaData()
        translatorHomeViewModel.clearCurrentTextBlockList()
        navHostController.popBackStack("CameraScreen",
            inclusive = true, saveState = false
        )
    }

    // System back runs the same cleanup as the Done button, so both exits leave the view model in
    // the same state.
    LockOrientation()
    BackHandler {
        onBackPressed()
    }

    // SETS THE SYSTEM STATUS BAR
    rememberSystemUiController()
        .setSystemBarsColor(
            color = getAppBackground(MaterialTheme.colorScheme)
        )

    // Plain locals that are reset to 1.0 on every recomposition and passed unchanged to
    // HandleBitMap.
    var xScaleFactor = 1.0f
    var yScaleFactor = 1.0f


    //THIS ACTS AS A SCREEN
    Scaffold(
        topBar = {
            // TOP BAR
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getAppBackground(MaterialTheme.colorScheme)),
                contentAlignment = Alignment.TopStart
            ) {
                TextButton(
                    onClick = {
                        onBackPressed()
                    },
                    modifier = Modifier.align(alignment = Alignment.CenterEnd)
                ) {
                    Text(text = stringResource(id = R.string.done),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = getTypography(MaterialTheme.typography).labelLarge)
                }
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier.onGloballyPositioned {
                    // Stores the bottom bar's size and its position in the root. The feedback
                    // toast is later sized and placed from these values, so the toast depends on
                    // this callback having run at least once.
                    model.setBottomBarSize(it.size)
                    model.setPositionInRootTopBar(it.positionInRoot())
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                ConnectivityStatusBar {
                    // The loader is hidden only when the device is connected again and the loader
                    // is showing. Other connectivity changes leave it as it is.
                    if(Connectivity.isConnected(mContext) && showLoader.value) {
                        showLoader.value = false
                    }
                }

                ImagePreviewBottomView(
                    model.getTextOptions(),
                    isFavorite = isFavorite.value,
                    isGoodFeedbackGiven = isGoodFeedbackGiven.value,
                    onCopyClicked =   {
                        if(isLongPressed.value) {
                            // The selection is collapsed to TextRange.Zero before the value is
                            // handed to copyText, so the copied value carries the full text
                            // without the user's selection range.
                            latestTextFieldValue.value.let { textFieldValue ->
                                copyText(textFieldValue.copy(selection = TextRange.Zero),
                                    clipboardManager,
                                    translatorHomeViewModel,
                                    mContext, selectAllString)
                            }
                        }else {
                            // The text of the block at selectedTextIndex is copied. It falls back
                            // to an empty string when the list or the block text is null.
                            copyText(TextFieldValue(text= translatorHomeViewModel.getTextBlockList().value?.get(selectedTextIndex.value)?.text ?: ""),
                                clipboardManager,
                                translatorHomeViewModel,
                                mContext, selectAllString)
                        }

                    },
                    onSelectedClick = {
                        if(isLongPressed.value) {
                            latestTextFieldValue.value.let { textFieldValue ->
                                shareText(textFieldValue, mContext)
                            }
                        }else {
                            latestTextFieldValue.value.let { textFieldValue->
                                shareText(TextFieldValue(text = translatorHomeViewModel.getTextBlockList().value?.get(selectedTextIndex.value)?.text ?: ""), mContext)
                            }
                        }

                    },
                    onAddToFavorite = {
                        when(details) {
                            // Live result: the text is saved either from the long-press selection
                            // or from the selected image block. The image path also receives the
                            // whole block list and the index state. The local favorite flag is
                            // then set to true.
                            null -> {
                                if(isLongPressed.value) {
                                    model.saveFavoritesFromClipboard(latestTextFieldValue, latestTextFieldValue.value.text)
                                }else {
                                    model.saveFavoritesFromImage(
                                        latestTextFieldValue,
                                        translatorHomeViewModel.getTextBlockList().value?.get(selectedTextIndex.value)?.text?: "",
                                        translatorHomeViewModel.getTextBlockList(),
                                        selectedTextIndex)

                                }
                                isFavorite.value = true
                            }
                            else -> {
                                // Saved translation: the action toggles on the stored isFavorite
                                // flag. The local state is updated at once so the bar's icon
                                // follows without waiting for the database.
                                details.let { translationDetails->
                                    if(translationDetails.isFavorite) {
                                        model.unmarkFavorite(translationDetails)
                                        isFavorite.value = false


                                    }else {
                                        model.markFavorite(translationDetails)
                                        isFavorite.value = true
                                    }

                                }
                            }
                        }

                    },
                    onFeedbackclick = {
                        if (details != null) {
                            model.showFeedback(details, showFeedback)
                        } else {
                            // Live result: feedback is built from the original recognised text,
                            // the OCR source code, the target country code (both default to "en")
                            // and the engine label. isGoodFeedbackGiven is passed in so the view
                            // model can flip it.
                            model.showFeedback(translatorHomeViewModel.getOriginalText().value ?: "",
                                ocrLanguage?.ocrLangCode ?: "en", language?.countryCode ?: "en",
                                "GOOGLE_ML_KIT", null, showFeedback, isGoodFeedbackGiven)
                        }

                    }
                )
            }
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(getAppBackground(MaterialTheme.colorScheme))
                    .pointerInput(Unit) {
                        // A tap or a long press on the background only clears an active long-press
                        // selection. When nothing is long-pressed, both gestures do nothing.
                        detectTapGestures(
                            onLongPress = {
                                if(isLongPressed.value) {
                                    clearSelection(
                                        latestTextFieldValue,
                                        translatorHomeViewModel,
                                        isLongPressed,
                                        selectedTextIndex
                                    )
                                }
                            },
                            onTap = {
                                if(isLongPressed.value) {
                                    clearSelection(latestTextFieldValue, translatorHomeViewModel, isLongPressed, selectedTextIndex)
                                }
                            }
                        )
                    },
                contentAlignment = Alignment.Center,
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .clickable {
                            // A click on the image cycles through three states. It first hides
                            // visible text options. If no options are visible and the overlay is
                            // showing, it opens the zoom viewer with the overlay bitmap and its
                            // text blocks. Otherwise it shows the options. The zoom path needs the
                            // view model's overlay to hold bitmap data, because the !! throws
                            // NullPointerException otherwise.
                            if (model.getTextOptions()) {
                                model.setTextOptionsVisibility(false)
                            } else if (model.getShowOverlay().value) {
                                viewImageWithZoom(
                                    model.getGraphicOverlay()?.getBitmapData()?.let { bitmap ->
                                        PreviewImageTransitionData(
                                            imageData = bitmap,
                                            listOfTranslatedTextBlockList = model.getTextBlockList().value
                                        )
                                    }!!
                                )
                            } else {
                                model.setTextOptionsVisibility(true)
                            }
                        }
                    ) {
                    // The reference named topBar anchors the loading indicator, and the image box
                    // is constrained beneath it.
                    val (topBar, modifiedImage) = createRefs()

                    //THIS PROVIDES THE PREVIEW IMAGE

                    Box(modifier = Modifier.constrainAs(modifiedImage) {
                        top.linkTo(topBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }.padding(horizontal = 10.dp),
                        contentAlignment = Alignment.Center) {

                        if(details != null) {
                            // A null path gives a null bitmap, and BitmapFactory.decodeFile also
                            // returns null for a file it cannot decode. In both cases HandleBitMap
                            // still receives the null.
                            val bitMap = details.translatedImagePath?.let {
                                BitmapFactory.decodeFile(it)

                            }
                            HandleBitMap(bitMap, details, mContext, graphicOverlay, xScaleFactor = xScaleFactor, yScaleFactor = yScaleFactor, viewModel = translatorHomeViewModel, showOverlay.value, coroutineScope)

                        } else {
                            imageTranslationResult.value.imageBitMap?.let {
                                // Only landscape bitmaps set the overlay's source size here. For
                                // example, 1920x1080 is passed on, while 1080x1920 skips this call
                                // and goes straight to HandleBitMap.
                                if(it.width > it.height) {
                                    graphicOverlay.setImageSourceInfo(it.width, it.height, false)
                                }
                                HandleBitMap(
                                    it,
                                    details,
                                    mContext,
                                    graphicOverlay,
                                    xScaleFactor = xScaleFactor,
                                    yScaleFactor = yScaleFactor,
                                    viewModel = translatorHomeViewModel,
                                    showOverlay.value,
                                    coroutineScope
                                )

                            }
                        }
                    }

                    //THIS IS LOADING INDICATOR
                    AnimatedVisibility(
                        modifier = Modifier
                            .constrainAs(topBar) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        visible = showLoader.value,
                        enter = fadeIn(),
                        exit = fadeOut(),
                        label = "Loading indicator"
                    ) {
                        CircularProgressIndicator(
                            color = Color.Blue, strokeWidth = 2.dp,
                            modifier = Modifier
                                .size(30.dp)
                                .padding(5.dp)

                        )

                    }


                    // Keyed on the analyse bitmap value read at composition, so the effect
                    // restarts whenever a recomposition sees a different bitmap. A null value
                    // makes it do nothing.
                    LaunchedEffect(key1 = translatorHomeViewModel.getAnalyzeBitmap().value) {
                        if (translatorHomeViewModel.getAnalyzeBitmap().value != null) {
                            // The current original blocks are saved before recognition clears and
                            // refills the overlay with the new bitmap's blocks.
                            translatorHomeViewModel.saveCurrentOriginalBlocksFromImage()
                            tryReloadAndDetectInImage(
                                translatorHomeViewModel.getAnalyzeBitmap().value!!,
                                graphicOverlay, translatorHomeViewModel
                            )
                            // Online, the recognised blocks are translated from the OCR source
                            // code to the target country code. Offline, the overlay's block
                            // locations and text rects are copied into the preview view model, and
                            // the image translation result is set from what is already held.
                            if (translatorHomeViewModel.isNetAvailable().value) {
                                translatorHomeViewModel.translateCurrentOriginalListBlockFromImage(
                                    ocrLanguage?.ocrLangCode ?: "en",
                                    language?.countryCode ?: "en"
                                )
                            } else {
                                model.setTextList(graphicOverlay.getBlockLocation())
                                model.setTextRect(graphicOverlay.getTextRect())
                                translatorHomeViewModel.setImageTranslationResult()
                            }
                            // The overlay is invalidated so it redraws with whatever recognition
                            // and the branch above left in it.
                            graphicOverlay.invalidate()

                            // Only the offline path marks progress as completed here, and the
                            // online path returns without setting it.
                            if(translatorHomeViewModel.isNetAvailable().value) {
                               return@LaunchedEffect
                            } else {
                                translatorHomeViewModel.setIsProgressCompleted(true)
                            }


                        }
                    }

                }

                // The round overlay toggle button exists only while the text options are visible.
                if(model.getTextOptions()) {
                    Box(modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(10.dp)
                        .size(getDimens(MaterialTheme).commonDimensions.dp44)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.5f))
                        .clickable {
                            // Runs on Dispatchers.IO. It waits 100 ms, flips the overlay by its
                            // current visibility, waits another 100 ms and then hides the loader,
                            // so the icon and loader change only after the overlay call has
                            // returned.
                            coroutineScope.launch {
                                withContext(Dispatchers.IO) {
                                    delay(100)
                                    if (showOverlay.value) {
                                        model.hideGraphicsOverlay()
                                    } else {
                                        model.showGraphicsOverlay()
                                    }
                                    delay(100)
                                    showLoader.value = false
                                }
                            }

                        }, contentAlignment = Alignment.TopStart) {
                        Image(painter = painterResource(
                            id = if (showOverlay.value) R.drawable.baseline_visibility_off_24 else R.drawable.baseline_visibility_24
                        ), contentDescription = "toggle overlay visibility", modifier = Modifier
                            .padding(5.dp)
                            .align(Alignment.Center), colorFilter = ColorFilter.tint(Color.White))
                    }
                }
            }

        }
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = showGoodFeedbackToast.value,
            modifier = Modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // A tablet toast spans 60% of the bottom bar and a phone toast spans all of it. For
            // example, a 1000 px bar gives 600 px on a tablet, which is converted to dp.
            val toastWidth = if (isTablet) {
                pxToDp(model.getBottomBarSize().width * 0.6f)
            } else {
                pxToDp(model.getBottomBarSize().width.toFloat())
            }
            val isToastResized = remember { mutableStateOf(false) }
            // Before the first resize, the offset is 0.4 of the toast width. With a 600 px toast
            // at density 2.0 that is 300 dp × 0.4 = 120 dp. After the resize, pxToDp(0) makes it 0
            // dp.
            val toastOffsetX = if (isToastResized.value) {
                pxToDp(IntSize.Zero.width.toFloat())
            } else {
                0.4f * toastWidth
            }
            // The y offset is the bar's root y minus its height. For example, a bar at y = 1800 px
            // with a height of 200 px puts the toast at 1600 px, converted to dp.
            GoodFeedbackView(
                Modifier
                    .widthIn(min = toastWidth)
                    .offset(
                        x = if (isTablet) toastOffsetX else pxToDp(Offset.Zero.x),
                        // place the toast just above the bottom bar
                        y = pxToDp(model.getPositionInRootTopBar().y - model.getBottomBarSize().height)
                    )
                    .onSizeChanged {
                        // The first layout with a positive x offset sets the flag. This drops the
                        // offset to zero and adds dp20 horizontal padding. The flag is never
                        // cleared here, so the toast keeps that form for as long as it stays in
                        // the composition.
                        if (toastOffsetX > 0.dp) {
                            isToastResized.value = true
                        }
                    }
                    .then(
                        Modifier.padding(
                            horizontal = if (isToastResized.value) getDimens(MaterialTheme).commonDimensions.dp20 else 0.dp
                        )
                    ),
                !isTablet
            ) {
                // Feedback from the toast is sent with empty text and language fields and only the
                // engine label set.
                model.showFeedbackDialog(
                    "",
                    "",
                    "",
                    "",
                    "GOOGLE_ML_KIT",
                    showFeedback
                )
            }
        }
    }

    if (showLoader.value) {
        // A positive progress is treated as a percentage. For example, 45 becomes 0.45 for the
        // determinate loader, while zero or less shows the indeterminate loader.
        if (progress.value > 0f) {
            FullScreenLoaderWithProgress(message = message.value, progress = (progress.value/100))
        } else {
            FullScreenLoader(message = message.value)
        }
    }
}

/**
 * Resets every piece of selection state together: the long-press flag, the selected text, the
 * index back to -1, and the view model's selected block and option menu. The local and shared
 * state therefore cannot disagree.
 */
private fun clearSelection(latestTextFieldValue: MutableState<TextFieldValue>,
                   model: TranslatorHomeViewModel,
                   isLongPressed: MutableState<Boolean>,
                   selectedTextIndex: MutableIntState
                   ) {
    isLongPressed.value = false
    latestTextFieldValue.value = TextFieldValue()
    selectedTextIndex.intValue = -1
    model.clearCurrentSelectedBlock()
    model.setIsOptionMenuOpened(false)
}

/**
 * Divides the receiver by the divisor, so 1080f.calculateFactor(540f) is 2.0. A zero divisor
 * follows float rules and gives Infinity or NaN.
 */
private fun Float.calculateFactor(divisor: Float): Float {
    return this/divisor
}

/**
 * Builds a text recognition processor with default Latin recogniser options and stores it on the
 * home view model. If the construction throws, the exception is swallowed and the setter is never
 * called, so the view model keeps its previous processor.
 */
private fun createImageProcessor(mContext: Context, translatorHomeViewModel: TranslatorHomeViewModel) {
    try {
        translatorHomeViewModel.setVisionImageProcessor(
            TextRecognitionProcessor(
                mContext,
                TextRecognizerOptions.Builder().build()
            )
        )
    } catch (e: Exception) {

    }
}

/**
 * Rebuilds the processor with the application context, clears the overlay, sets the overlay's
 * source size to the bitmap's size and runs recognition into the overlay. A null overlay makes the
 * !! throw NullPointerException, which escapes because only IOException is caught.
 */
private fun tryReloadAndDetectInImage(
    imageBitmap: Bitmap,
    graphicOverlay: GraphicOverlay?,
    translatorHomeViewModel: TranslatorHomeViewModel) {
    try {
        createImageProcessor(TranslateApplication.getContext(), translatorHomeViewModel)
        graphicOverlay!!.clear()
        if (translatorHomeViewModel.getVisionImageProcessor() != null) {
            graphicOverlay.setImageSourceInfo(
                imageBitmap.width,
                imageBitmap.height,
                false
            )
            translatorHomeViewModel.getVisionImageProcessor()!!.processBitmap(imageBitmap, graphicOverlay)
        }
    } catch (e: IOException) {
        Log.d("Exception", e.stackTraceToString())
    }
}

/**
 * Starts at 100 and lowers the size one unit at a time until the current line fits within
 * maxWidth. The size never grows back, so the result fits the widest line. For example, a line
 * about 250 px wide at 100 with maxWidth 200 shrinks to about 80. An empty array returns 100.
 */
private fun findFontSize(lines: Array<String>, maxWidth: Float): Float {
    var size = 100f
    val tPaint = Paint()
    tPaint.textSize = size

    for(datum in lines) {
        while (getTextWidth(datum, tPaint)>maxWidth) {
            size -= 1
            tPaint.textSize = size
        }

    }

    return size
}

/**
 * The result is truncated toward zero. For example, at density 2.75, 10 dp gives 27.5 px, which
 * becomes 27.
 */
fun dpToPx(dp: Float, mContext: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.resources.displayMetrics).toInt()
}

/**
 * Divides by the font scaled density. For example, 42 px at scaled density 3.0 is 14 sp.
 */
fun pixelsToSp(mContext: Context, px: Float): Float {
    return px / mContext.resources.displayMetrics.scaledDensity
}

/**
 * Converts through the truncated px value from dpToPx, so the result can fall slightly short. For
 * example, 10 dp at density 2.75 becomes 27 px, and 27 / 2.75 ≈ 9.82 sp.
 */
fun dpToSp(dp: Float, mContext: Context): Float {
    return dpToPx(dp, mContext)/mContext.resources.displayMetrics.scaledDensity
}

/**
 * getTextBounds measures the tight ink bounds of the glyphs, not the advance width. Leading and
 * trailing spaces therefore add nothing to the width.
 */
private fun getTextWidth(text: String, tPaint: Paint): Float {
    val rect = Rect()
    tPaint.getTextBounds(text, 0, text.length, rect)
    return rect.width().toFloat()
}

/**
 * Height of the same ink bounds, so it depends on which glyphs appear. For example, "ag" measures
 * taller than "ac" because of the descender.
 */
private fun getTextHeight(text: String, tPaint: Paint): Float {
    val rect = Rect()
    tPaint.getTextBounds(text, 0, text.length, rect)
    return rect.height().toFloat()
}

/**
 * Uses the system display metrics rather than any activity's resources, and truncates the result.
 * For example, 301 px at density 2.0 gives 150.
 */
fun pxToDp(px: Int): Int {
    return (px / Resources.getSystem().displayMetrics.density).toInt()
}
