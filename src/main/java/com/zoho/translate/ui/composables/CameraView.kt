/*
 * Composable camera screen that shows a live preview, a language bar on top, and gallery and
 * capture buttons at the bottom, but only after camera permission is granted.
 * SinglePermissionHandler writes its result into cameraPermissionState, and that state chooses
 * between the preview, a denial dialog or an empty box. Capture checks the network through
 * homeViewModel, raises the local loader flag and hands a file built from viewModel.imagePath to
 * camerax.capturePhoto along with the caller's success and failure callbacks. Gallery picks pass
 * through a storage permission check, and the loader flag is also driven by homeViewModel's
 * showLoaderForGallerySelect flow. Back press and the language bar's close both stop the camera
 * before closing the sheet, and the system bar colours are swapped on entry and restored on
 * disposal.
 */
package com.zoho.translate.ui.composables

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.camera.CameraX
import com.zoho.translate.ui.composables.v2.languageselection.CameraLanguageDisplayComponent2
import com.zoho.translate.ui.composables.v2.settings.checkAndRequestStoragePermissions
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.elements.PermissionResult
import com.zoho.translate.ui.elements.SimpleAlertDialog
import com.zoho.translate.ui.elements.SinglePermissionHandler
import com.zoho.translate.ui.theme.cameraViewBg
import com.zoho.translate.ui.theme.cameraViewTextBg
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.CameraViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import unnamed.rememberWindowInfo
import unnamed.WindowInfo

/**
 * Capture callbacks are passed unchanged to camerax.capturePhoto. In this body, showLoader returns
 * to false only through the showLoaderForGallerySelect flow collected below.
 */
@Composable
fun CameraView(
    navController: NavController,
    camerax: CameraX,
    viewModel: CameraViewModel = hiltViewModel<CameraViewModel>(),
    homeViewModel: TranslatorHomeViewModel,
    scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FIT_CENTER,
    cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    onImageCapturedSuccess: (uri: Uri, path: String) -> Unit, onImageCapturedFailure: (e: ImageCaptureException) -> Unit,
    closeTranslationBottomSheet: () -> Unit, selectLanguage: (fromSelection: Boolean) -> Unit, pickImageFromGallery:() -> Unit
) {

    // Resolved during composition because stringResource is a composable call and cannot run
    // inside the capture button's onClick lambda.
    val strInternetNotAvailable = stringResource(id = R.string.no_internet_connection)

    val systemUiController = rememberSystemUiController()
    val windowInfo = rememberWindowInfo()
    // Medium or Expanded width counts as tablet. That picks FILL_CENTER instead of FIT_CENTER for
    // the preview, and a fixed 44dp gallery icon instead of a tenth of the available width (for
    // example 36dp on a 360dp-wide screen).
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded ||
            windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
    // Remembered so it survives recomposition. The capture button sets it, and the gallery flow
    // overwrites it with each emitted value.
    val showLoader = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Storage permission launcher, handed to checkAndRequestStoragePermissions as a lambda. Its
    // result callback repeats the granted path used when permissions are already held.
    var launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissionsMap ->
            val allGranted = permissionsMap.isNotEmpty() && permissionsMap.values.all { it }
            if (allGranted) {
                // Reached only when the result map is non-empty and every entry is true. An empty
                // map, as from an interrupted request, falls into the denial branch. The loader is
                // raised before the picker opens.
                homeViewModel.toggleLoaderForGallerySelect(true)
                pickImageFromGallery()
            } else {
                // On denial a dialog explains the need for storage access. Its trailing lambda
                // sends the user to this app's system settings page.
                val message = context.getString(R.string.storage_permission_desc)
                CustomAlertDialog(
                    context,
                    message,
                    null,
                    context.getString(R.string.cancel),
                    context.getString(R.string.go_to_settings),
                    false,
                    null,
                ) {
                    // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI with this app's
                    // package name to open the right app's page.
                    val intent =
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity. CLEAR_TOP reuses an existing settings activity in that task rather
                    // than stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }
            }
        },
    )
    // The constant key starts the collector once, when this composable enters composition, and
    // cancels it on exit. collectLatest copies each emission into showLoader, so a false value
    // also hides an overlay raised by capture.
    LaunchedEffect(key1 = "ShowLoaderForGallery") {
        homeViewModel.showLoaderForGallerySelect.collectLatest {
            showLoader.value = it
        }

    }
    // Stopping the camera before closing the sheet keeps the preview from running after the screen
    // is gone. The language bar's close handler repeats the same pair.
    BackHandler(onBack = {
        camerax.stopCamera()
        closeTranslationBottomSheet()
    })
    // Runs once per entry into composition because the key is a constant string.
    LaunchedEffect("StatusbarColor") {
        homeViewModel.changeStatusBarColor(cameraViewBg)
    }

    // for permissions
    val cameraPermissionState = remember { mutableStateOf(PermissionResult.DENIED) }
    // Read during composition and captured by the effect below, so onDispose restores the colour
    // seen when the effect started.
    val originalColor = MaterialTheme.colorScheme.appBackground

    // Use the camera bar color while shown, restore the original color when the composable is disposed
    DisposableEffect(key1 = "SystemBarColors") {
        // The camera bar colour applies to both the status and navigation bars while this screen
        // is shown.
        systemUiController.setSystemBarsColor(
            color = cameraViewTextBg,
        )
        onDispose {
            systemUiController.setSystemBarsColor(
                color = originalColor,
            )
        }
    }
    // handling permissions
    SinglePermissionHandler(
        permission = Manifest.permission.CAMERA,
        onPermissionResult = { result ->
            cameraPermissionState.value = result
            when (result) {
                // These branches only log. The UI reacts through cameraPermissionState, which was
                // already set before this when.
                PermissionResult.GRANTED -> {
                    Log.d("Permission", "CAMERA Permission granted")
                }

                PermissionResult.NEED_PERMISSION -> {
                    Log.d("Permission", "CAMERA Permission NEED_PERMISSION")
                }

                PermissionResult.DENIED -> {
                    Log.d("Permission", "CAMERA Permission Denied")
                }
            }
        })

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.appBackground),
    ) {
        // The initial state is DENIED, so the denial dialog is what composes until the handler
        // reports a result. NEED_PERMISSION renders nothing.
        when (cameraPermissionState.value) {
            PermissionResult.GRANTED -> {
                // action on grant
                Box(modifier = Modifier) {
                    //Camera view
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // The factory runs only when the AndroidView is first created, so the
                        // preview starts once. isTablet is read only at that moment, and later
                        // width changes do not update the scale type.
                        AndroidView(
                            factory = { ctx ->
                                camerax.startCameraPreviewView(
                                    type = if (isTablet) PreviewView.ScaleType.FILL_CENTER else PreviewView.ScaleType.FIT_CENTER
                                )
                            },
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    // Drawn after the preview box so it overlays the top of the preview. Its close
                    // action also stops the camera first.
                    CameraLanguageDisplayComponent2(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                        camerax,
                        fontColor = Color.White,
                        bgColor = cameraViewTextBg,
                        selectLanguage = selectLanguage,
                        textSize = viewModel.languageDisplayComponentSize,
                        closeTranslationBottomSheet = {
                            camerax.stopCamera()
                            closeTranslationBottomSheet()
                        }
                    )

                    //Action Buttons at Bottom
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(MaterialTheme.dimens.commonDimensions.dp10)) {

                        // Image from gallery icon
                        Icon(
                            painter = painterResource(id = R.drawable.gallery_camera),
                            contentDescription = "",
                            modifier = Modifier
                                .size(if (isTablet) 44.dp else this@BoxWithConstraints.maxWidth * 0.1f)
                                .align(Alignment.CenterStart)
                                .background(Color.Black, shape = CircleShape)
                                .padding(8.dp)
                                .clickable {
                                    // Logged before the permission check, so every tap is counted
                                    // whether or not access is granted.
                                    Analytics.logEvent(ZAEvents.CAMERA_VIEW.GALLERY_ACTION)
                                    // onPermissionsGranted repeats the launcher's granted path.
                                    // Whichever route succeeds, the loader is raised and then the
                                    // gallery picker is called.
                                    checkAndRequestStoragePermissions(
                                        context = context,
                                        onPermissionsGranted = {
                                            homeViewModel.toggleLoaderForGallerySelect(true)
                                            pickImageFromGallery()
                                        },
                                        launcher = { launcher.launch(it) }
                                    )
                                },
                            tint = Color.White
                        )

                        // capture button
                        OutlinedButton(
                            onClick = {
                                Analytics.logEvent(ZAEvents.CAMERA_VIEW.CAPTURE_ACTION)

                                val isNetworkAvailable = homeViewModel.isNetworkAvailable()
                                if (isNetworkAvailable) {
                                    // A new File object is built on each tap from
                                    // viewModel.imagePath. Repeated captures therefore target the
                                    // same path unless imagePath changes.
                                    val photoFile = File(viewModel.imagePath)
                                    // Raised before capture starts so the processing overlay
                                    // appears while the photo is being taken and handed to the
                                    // callbacks.
                                    showLoader.value = true
                                    camerax.capturePhoto(
                                        photoFile,
                                        onImageCapturedSuccess,
                                        onImageCapturedFailure
                                    )
                                } else {
                                    // When offline, nothing is captured and no loader is shown.
                                    // Only a short toast appears, using the string resolved at
                                    // composition.
                                    Toast.makeText(
                                        context,
                                        strInternetNotAvailable,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            },
                            contentPadding = PaddingValues(MaterialTheme.dimens.commonDimensions.dp5),
                            border = BorderStroke(MaterialTheme.dimens.commonDimensions.dp4, Color.White),
                            shape = CircleShape,
                            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .size(MaterialTheme.dimens.commonDimensions.dp70)
                                .align(Alignment.Center)
                        ) {
                        }
                    }
                    // Composed last in the Box so the loader sits above the preview, the language
                    // bar and the buttons.
                    if (showLoader.value) {
                        FullScreenLoader(
                            modifier = Modifier.fillMaxSize(),
                            message = stringResource(id = R.string.processing_capt)
                        )
                    }

                }
            }

            // Dismissing calls closeTranslationBottomSheet directly, without the stopCamera call
            // that the back handler makes.
            PermissionResult.DENIED -> {
                // action on deny
                val dialogMessage = stringResource(id = R.string.permission_for_pics);

                SimpleAlertDialog(
                    message = dialogMessage,
                    onDismiss = closeTranslationBottomSheet,
                )
            }

            else -> {
                // NEED_PERMISSION: nothing is shown
            }
        }
    }
}
