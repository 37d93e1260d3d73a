/*
 * Shows a screen for cropping one image. The composable collects CropViewModel's UI state and
 * branches on cropViewStatus. On INITIATED it starts the cropper. Once LOADED, it styles the
 * cropper, passes it the image once, and hosts the cropper's Android view inside Compose. The
 * bottom bar offers Cancel, Rotate and Proceed, and Proceed asks the view model to save the crop
 * before handing image metadata to the navigate callback. A loader is drawn while state.showLoader
 * is set, which the view model toggles around cropper start-up, image loading and cropping.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.camera.removeSelf
import com.zoho.translate.helpers.ImageMetaData
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.CropViewLoadingStatus
import com.zoho.translate.viewmodels.CropViewModel
import com.zoho.translate.viewmodels.CropViewNavigate
import com.zoho.translate.viewmodels.CropViewUiState
import com.zoho.translate.viewmodels.CroppingStatus

@Composable
fun CropView(
    data: ImageMetaData?,
    model: CropViewModel = hiltViewModel(),
    navigate: (CropViewNavigate) -> Unit,
) {
    val context: Context = LocalContext.current
    // Read through a delegate, so each new state emitted by cropUiState recomposes this function
    // and re-evaluates the status branch below.
    val state: CropViewUiState by model.cropUiState.collectAsStateWithLifecycle()
    // System back follows the same NavigateBack route as the Cancel button, but unlike Cancel it
    // logs no analytics event.
    BackHandler {
        navigate(CropViewNavigate.NavigateBack)
    }
    Scaffold(
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.getAppBackground()),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier
                    .clip(ButtonDefaults.textShape)
                    .clickable {
                        // Cancel is logged under the retake action, so leaving this screen counts
                        // as a retake in analytics.
                        navigate(CropViewNavigate.NavigateBack)
                        Analytics.logEvent(ZAEvents.CROP_VIEW.RETAKE_ACTION)
                    }
                    .padding(ButtonDefaults.textButtonContentPadding)
                ) {
                    Text(
                        text = "Cancel",
                        color = MaterialTheme.colorScheme.getTextColor(),
                        fontSize = MaterialTheme.dimens.commonDimensions.textSize
                    )
                }
                // Rotation acts on the cropper object directly, without passing through the UI
                // state; while cropper is still null, a tap only logs the event.
                IconButton(onClick = {
                    model.cropper?.rotate90Clockwise()
                    Analytics.logEvent(ZAEvents.CROP_VIEW.ROTATE_ACTION)
                }) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = "Rotate",
                        tint = MaterialTheme.colorScheme.getTextColor()
                    )
                }
                Box(modifier = Modifier
                    .clip(ButtonDefaults.textShape)
                    .clickable {
                        Analytics.logEvent(ZAEvents.CROP_VIEW.PROCEED_ACTION)
                        // The loader is shown before the save starts. The save and the navigation
                        // that follows it run only when data is non-null.
                        model.toggleLoader(true, "Cropping...")
                        data?.let { imageMeta ->
                            model.saveCrop(imageMeta) { status ->
                                when (status) {
                                    is CroppingStatus.CropSuccess -> {
                                        // On success the preview receives the metadata produced by
                                        // the crop, not the input metadata.
                                        navigate(
                                            CropViewNavigate.NavigateToPreview(
                                                status.imageMetaData
                                            )
                                        )
                                    }

                                    is CroppingStatus.CropFailure -> {
                                        // On failure the screen still moves to the preview,
                                        // passing the original uncropped metadata, so the flow
                                        // continues without a crop.
                                        navigate(CropViewNavigate.NavigateToPreview(imageMeta))
                                    }

                                    else -> {
                                        //Do nothing
                                    }
                                }
                            }
                        }
                    }
                    .padding(ButtonDefaults.textButtonContentPadding)
                ) {
                    Text(
                        text = "Proceed",
                        color = MaterialTheme.colorScheme.getTextColor(),
                        fontSize = MaterialTheme.dimens.commonDimensions.textSize
                    )
                }
            }
        },
    ) {
        val paddingValues: PaddingValues = it
        Box(
            modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart
        ) {
            // These branch bodies run directly during composition rather than inside an effect, so
            // their calls repeat on every recomposition while the status stays the same.
            when (state.cropViewStatus) {
                CropViewLoadingStatus.NONE -> {
                    //No Op
                }

                CropViewLoadingStatus.INITIATED -> {
                    // Shows the "Preparing..." loader and asks the view model to build the cropper
                    // with the current Android context. The view model is expected to move the
                    // status to LOADED once the cropper is ready.
                    model.toggleLoader(true, "Preparing...")
                    model.initZCropper(context)
                }

                CropViewLoadingStatus.LOADED -> {
                    model.cropper?.let { cropper ->
                        cropper.setCropEdgeColor(MaterialTheme.colorScheme.primary.hashCode())
                        cropper.setCropLineBorderColor(MaterialTheme.colorScheme.primary.hashCode())
                        // The isImageSentToZCropper flag keeps the image from being handed to the
                        // cropper more than once across recompositions. updateProgress(true) is
                        // called before setImageToCrop.
                        if (!state.isImageSentToZCropper) {
                            model.updateProgress(true)
                            data?.let {
                                // Passes the source path, the destination path and the saved crop
                                // points, together with fixed numeric arguments and a listener.
                                // The listener's callbacks are the only place where the
                                // "Preparing..." loader is hidden.
                                cropper.setImageToCrop(
                                    it.sourcePath,
                                    it.destPath,
                                    it.cropPoints,
                                    0,
                                    0,
                                    10,
                                    object : ZImageCropProgressListener.ImageLoadedListener {
                                        // A load failure only hides the loader and logs the
                                        // message, leaving the screen on the cropper with no
                                        // navigation.
                                        override fun imageLoadedFailed(p0: String?) {
                                            model.toggleLoader(false)
                                            Log.d(
                                                "CropView", "imageLoadedFailed" + " : $p0"
                                            )
                                        }

                                        override fun imageLoadedSuccess() {
                                            model.toggleLoader(false)
                                            Log.d("CropView", "OnImageLoadedSuccess")
                                        }

                                    },
                                    false
                                )
                            }
                        }
                    }
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = MaterialTheme.colorScheme.getAppBackground()),
                    ) {
                        // A single reference is linked to all four parent edges, so the hosted
                        // view fills the ConstraintLayout.
                        val (videoWindow) = createRefs()
                        AndroidView(
                            modifier = Modifier.constrainAs(videoWindow) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                            factory = { factoryContext ->
                                FrameLayout(factoryContext).apply {
                                    // The FrameLayout matches its parent, so the cropper view
                                    // added to it takes up the whole area that Compose gives the
                                    // AndroidView.
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    // The factory runs when the AndroidView enters composition.
                                    // Because an Android View can have only one parent, the
                                    // cropper is detached from any earlier container with
                                    // removeSelf before being added here; adding a view that is
                                    // still attached elsewhere throws IllegalStateException.
                                    val cropperView = model.cropper
                                    cropperView?.removeSelf()
                                    cropperView?.let { addView(it) }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
    // The loader is emitted after the Scaffold, fills the available size and shows
    // state.loaderMessage, such as "Preparing..." or "Cropping...".
    if (state.showLoader) {
        FullScreenLoader(
            modifier = Modifier.fillMaxSize(),
            message = state.loaderMessage,
        )
    }
}
