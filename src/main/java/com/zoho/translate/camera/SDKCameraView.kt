/*
 * Shows the camera screen for image translation once the camera permission is granted, and hands
 * captured or gallery-picked images to the caller. SDKCameraView requests the CAMERA permission,
 * tints the system bars while on screen, and shows either Camera or a denial dialog. Camera
 * watches the CameraViewModel UI state: it sets up the camera while the status is INITIATED and
 * lays out the controls through cameraConstraintContent once it is LOADED. It also turns each
 * capture result into a success or failure callback and resets the capture status to NONE. A
 * single showLoader state, driven by capture, gallery selection and the home view model's loader
 * flow, decides whether a full-screen loader covers the screen.
 */
package com.zoho.translate.camera

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.translate.R
import com.zoho.translate.helpers.ImageMetaData
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.elements.PermissionResult
import com.zoho.translate.ui.elements.SimpleAlertDialog
import com.zoho.translate.ui.elements.SinglePermissionHandler
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.cameraViewBg
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.CameraStatus
import com.zoho.translate.viewmodels.CameraViewModel
import com.zoho.translate.viewmodels.CapturingStatus
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.flow.collectLatest
import unnamed.rememberWindowInfo
import unnamed.WindowInfo

/**
 * Hosts the live camera, gallery picking and the loader overlay, and starts or stops model.camera
 * with the lifecycle.
 */
@Composable
fun Camera(
    homeViewModel: TranslatorHomeViewModel,
    model: CameraViewModel = hiltViewModel(),
    onImageCapturedSuccess: (ImageMetaData) -> Unit,
    onImageCapturedFailure: (String) -> Unit,
    closeTranslationBottomSheet: () -> Unit,
    selectLanguage: (isSource: Boolean) -> Unit,
) {
    val context = LocalContext.current
    // The cast throws if the composition context is not an Activity; initZCamera needs the
    // Activity.
    val activity = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val primaryColor = MaterialTheme.colorScheme.primary
    val windowInfo = rememberWindowInfo()
    // Medium and Expanded widths both count as landscape, so only the compact width class is
    // treated as portrait.
    val isLandScape =
        windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
    val noInternetMsg = stringResource(R.string.no_internet_connection)
    val showLoader = remember { mutableStateOf(false) }

    // The picker result always hides the loader and stores the URI in homeViewModel.imageUri, even
    // when the URI is null because the user cancelled.
    val pickContentActivityResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        homeViewModel.imageUri = uri
        showLoader.value = false
        if (uri != null) {
            // The same absolute path is stored as both imagePath and imageTranslation before the
            // gallery image data goes to the success callback.
            val filePath = homeViewModel.imageUriToFile(uri).absolutePath
            homeViewModel.imagePath = filePath
            homeViewModel.imageTranslation = filePath
            onImageCapturedSuccess(model.getImageDataForFileFromGallery(filePath))
        } else {
            Log.d("ImageTranslation", "image path null for gallery selection")
        }
    }

    val uiState = model.cameraUiState.collectAsStateWithLifecycle()

    // The constant key starts this collection once and keeps it across recompositions;
    // collectLatest mirrors each emitted flag into showLoader.
    LaunchedEffect(key1 = "ShowLoaderForGallery", block = {
        homeViewModel.showLoaderForGallerySelect.collectLatest { showLoader.value = it }
    })

    // Keyed on capturingStatus, so the effect reruns whenever the status changes. Resetting it to
    // NONE after a success or failure means the next result counts as a new change, so each result
    // reaches its callback once.
    LaunchedEffect(uiState.value.capturingStatus) {
        when (uiState.value.capturingStatus) {
            is CapturingStatus.CaptureSuccess -> {
                showLoader.value = false
                model.updateCaptureStatus(CapturingStatus.NONE)
                onImageCapturedSuccess((uiState.value.capturingStatus as CapturingStatus.CaptureSuccess).imageMetaData)
            }
            is CapturingStatus.CaptureFailure -> {
                showLoader.value = false
                model.updateCaptureStatus(CapturingStatus.NONE)
                onImageCapturedFailure((uiState.value.capturingStatus as CapturingStatus.CaptureFailure).message)
            }
            is CapturingStatus.INITIATED -> showLoader.value = true
            else -> showLoader.value = false
        }
    }

    // The safe calls make these events do nothing while the view model has no camera yet.
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                model.camera?.start()
            }
            Lifecycle.Event.ON_PAUSE -> {
                model.camera?.stop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                model.camera?.stop()
            }
            else -> {}
        }
    }

    val galleryPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { grantedPermissions ->
            // The gallery is opened only when every requested permission was granted
            val permissionsGranted = grantedPermissions.values.reduceOrNull { acc, next -> acc && next } ?: false
            if (permissionsGranted) {
                showLoader.value = true
                pickContentActivityResultLauncher.launch("image/*")
            } else {
                // After a denial, the dialog offers a shortcut to the app settings instead of
                // asking again.
                CustomAlertDialog(context, context.getString(R.string.storage_permission_desc),
                    negativeBtnTitle = context.getString(R.string.cancel),
                    positiveBtnTitle = context.getString(R.string.go_to_settings)) {
                    goToSettingsAction(context)
                }
            }
        }
    )

    // The observer is added for the current lifecycle owner and removed on dispose, so it stops
    // getting events once this composable leaves composition.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }

    BoxWithConstraints(modifier = Modifier
        .fillMaxSize()
        .background(cameraViewBg)) {
        // The measured width from BoxWithConstraints is passed to the layout along with
        // isLandScape.
        val screenWidth = maxWidth

        if (uiState.value.cameraStatus == CameraStatus.LOADED) {

            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                cameraConstraintContent(
                    homeViewModel,
                    selectLanguage,
                    closeTranslationBottomSheet,
                    model,
                    primaryColor,
                    isLandScape,
                    screenWidth,
                    context,
                    pickContentActivityResultLauncher,
                    showLoader,
                    galleryPermissionLauncher,
                    noInternetMsg
                )
            }

        } else if (uiState.value.cameraStatus == CameraStatus.INITIATED) {
            // Camera setup runs from composition while the status is INITIATED, and the loader
            // shows until the status moves on.
            model.initZCamera(activity)
            showLoader.value = true
        }
        // The loader is drawn after the camera content, so it sits on top and covers the controls.
        if (showLoader.value) {
            FullScreenLoader(modifier = Modifier
                .fillMaxSize(),
                text = stringResource(id = R.string.processing_capt))
        }
    }
}

@Composable
fun SDKCameraView(
    homeViewModel: TranslatorHomeViewModel,
    onImageCapturedSuccess: (ImageMetaData) -> Unit,
    onImageCapturedFailure: (String) -> Unit,
    onBackPressed: () -> Unit,
    selectLanguage: (isSource: Boolean) -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    // With enabled set to false, this handler does not take back presses, so system back goes to
    // the other dispatcher callbacks.
    BackHandler(enabled = false) { onBackPressed() }

    // Holds DENIED until SinglePermissionHandler reports a result through onPermissionResult.
    var permissionStatus by remember { mutableStateOf(PermissionResult.DENIED) }

    // The app background color is read here because MaterialTheme is only readable in composition,
    // and onDispose needs it later.
    val appBackground = MaterialTheme.colorScheme.appBackground
    // The system bars take the camera background while this screen is shown and go back to the app
    // background when it is disposed.
    DisposableEffect(key1 = "SystemBarColors") {
        systemUiController.setSystemBarsColor(cameraViewBg)
        onDispose { systemUiController.setSystemBarsColor(appBackground) }
    }

    SinglePermissionHandler(permissionName = Manifest.permission.CAMERA, onPermissionResult = { result -> permissionStatus = result })

    when (permissionStatus) {
        PermissionResult.GRANTED -> {
            // The screen's back action doubles as the way to close the translation bottom sheet.
            Camera(
                homeViewModel = homeViewModel,
                onImageCapturedSuccess = onImageCapturedSuccess,
                onImageCapturedFailure = onImageCapturedFailure,
                closeTranslationBottomSheet = onBackPressed,
                selectLanguage = selectLanguage
            )
        }
        PermissionResult.DENIED -> {
            // Dismissing the denial dialog leaves the screen through onBackPressed.
            SimpleAlertDialog(message = stringResource(id = R.string.permission_for_pics)) {
                onBackPressed()
            }
        }
        else -> {}
    }
}

/**
 * Detaches the receiver from its parent. This does nothing when the receiver is null, has no
 * parent, or its parent is not a ViewGroup.
 */
fun View?.removeSelf() {
    val vParent = this?.parent ?: return
    val v = vParent as? ViewGroup ?: return
    v.removeView(this)
}
