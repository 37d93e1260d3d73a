/*
 * Builds the camera screen inside a ConstraintLayout scope, with a language bar pinned to the top,
 * a native camera preview stretched between that bar and a bottom control row, and the control row
 * itself. Calling the instance as a composable resets the scope, creates three references, and
 * constrains each child against the parent or a sibling. The control row shares the `showLoader`
 * state with the caller and routes captures through the view model. It only does so when the home
 * view model reports connectivity. Once the layout is built, the helpers hash is compared so the
 * caller hears about changes.
 */
package com.zoho.translate.camera

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zoho.translate.R
import com.zoho.translate.ui.composables.v2.languageselection.CameraLanguageDisplayComponent2
import com.zoho.translate.ui.theme.cameraViewTextBg
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.viewmodels.CameraViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * Holds everything the screen needs as constructor values, so `invoke` reads only these fields and
 * the scope.
 */
internal class CameraConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val homeViewModel: TranslatorHomeViewModel,
    private val selectLanguage: (LangInfo) -> Unit,
    private val closeTranslationBottomSheet: () -> Unit,
    private val viewModel: CameraViewModel,
    private val primaryColor: Color,
    private val isTablet: Boolean,
    private val maxWidth: Float,
    private val mContext: Context,
    private val galleryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val showLoader: MutableState<Boolean>,
    private val launcherMultiplePermissions: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val noInternetMessage: String,
) {
    @Composable
    operator fun invoke() {
        // Remember the helpers' hash so a change can be reported once the layout has been rebuilt
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and constraints from the previous pass, so the refs created below
        // describe this layout from scratch rather than adding to stale ones.
        scope.reset()
        with(scope) {
            // Only the first three of the returned references are taken. They stand for the
            // preview, the language bar and the control row.
            val refPos = createRefs()
            val cameraViewRef = refPos.component1()
            val langDisplayRef = refPos.component2()
            val btnRef = refPos.component3()

            CameraLanguageDisplayComponent2(
                modifier = Modifier.fillMaxWidth().constrainAs(langDisplayRef) {
                    top.linkTo(parent.top)
                },
                contentColor = Color.White,
                backgroundColor = cameraViewTextBg,
                size = homeViewModel.languageDisplayComponentSize,
                onSelect = selectLanguage,
                onDismiss = remember(closeTranslationBottomSheet) {
                    { closeTranslationBottomSheet() }
                },
                onChange = { viewModel },
            )

            // The factory runs once, when the view is first created. `primaryColor` is read only
            // then, and since there is no update block, later changes to it are not applied to the
            // preview.
            AndroidView(
                factory = { viewModel.createPreview(primaryColor) },
                modifier = Modifier.constrainAs(cameraViewRef) {
                    // Constrained only vertically, so the preview fills the space between the
                    // bottom of the language bar and the top of the control row.
                    top.linkTo(langDisplayRef.bottom)
                    bottom.linkTo(btnRef.top)
                },
            )

            Box(
                modifier = Modifier
                    .constrainAs(btnRef) {
                        // Anchoring the row to the parent bottom is what gives the preview its
                        // lower edge.
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .padding(MaterialTheme.dimens.commonDimensions.dp10),
            ) {
                // On tablets the icon is a fixed 44dp, and otherwise it is 10% of `maxWidth`, so
                // 360 gives 36dp. The background comes before the padding, so the black circle
                // covers the full size and the glyph sits 8dp inside it.
                Icon(
                    painter = painterResource(id = R.drawable.gallery_camera),
                    contentDescription = "",
                    modifier = Modifier
                        .size(if (isTablet) 44.dp else (maxWidth * 0.1f).dp)
                        .align(Alignment.CenterStart)
                        .background(Color.Black, CircleShape)
                        .padding(8.dp)
                        .clickable {
                            // The loader is raised before the picker opens, and nothing in this
                            // class lowers it again.
                            showLoader.value = true
                            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        },
                    tint = Color.White
                )
                // A capture is attempted only with connectivity; without it the user gets a short
                // toast and the view model is not called.
                val onCaptureClick = {
                    if (homeViewModel.isNetworkAvailable(mContext)) {
                        viewModel.captureImage(mContext)
                    } else {
                        Toast.makeText(mContext, noInternetMessage, Toast.LENGTH_SHORT).show()
                    }
                }
                // The empty content slot leaves the button as a bare white-bordered transparent
                // circle acting as the shutter.
                OutlinedButton(
                    onClick = onCaptureClick,
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .size(MaterialTheme.dimens.commonDimensions.dp70)
                        .align(Alignment.Center),
                    shape = CircleShape,
                    border = BorderStroke(MaterialTheme.dimens.commonDimensions.dp4, Color.White),
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
                    contentPadding = PaddingValues(MaterialTheme.dimens.commonDimensions.dp5),
                ) {
                }
            }
        }
        // The callback fires only when the rebuild actually changed the helpers, not on every
        // recomposition.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
