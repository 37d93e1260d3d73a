/*
 * Builds the onboarding screen in Jetpack Compose: a horizontal pager of animated pages with dot
 * indicators, three sign-in actions and a skip link, plus helpers that copy or open a log file.
 * OnBoardingScreen reads its pages from homeViewModel.onBoardingPagerList and renders each one
 * through OnBoardingPagerItem, which plays a Lottie animation through LoadLottieAnimation only
 * while that page is current and reports the animation's end to pagerAnimationCompleted. Each
 * login button sets the shared showLoader flag and then hands the same tokenFetchListener to the
 * caller's login lambda. The skip link switches the view model into guest mode and navigates
 * directly. System bar styling is applied when the screen enters composition and restored when it
 * leaves.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.isDarkThemeByPrefs
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.onboardingBgStart
import com.zoho.translate.ui.theme.primaryColor
import com.zoho.translate.ui.theme.transparentButtonBackground
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import unnamed.rememberWindowInfo
import unnamed.WindowInfo
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Button whose whole face is painted by a brush; the caller supplies the text, the colors and the
 * shape.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit = 20.sp,
    textColor: Color = Color.Black,
    buttonShape: Shape = ButtonDefaults.shape,
    gradient: Brush,
    onClick: () -> Unit = {}
) {
    // Empty content padding and a transparent container let the gradient Box reach the button's
    // edges instead of being inset and covered by the default container color.
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        ),
        shape = buttonShape
    ) {
        // The caller's modifier is applied to both the Button and this Box, so a size such as
        // height(50.dp) also sizes the gradient area and the two stay the same size.
        Box(
            modifier = Modifier
                .background(gradient)
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = textSize
            )
        }
    }
}

/**
 * Plays a raw-resource Lottie animation once while isPlaying is true, and calls
 * onAnimationCompleted when its progress reaches the end.
 */
@Composable
fun LoadLottieAnimation(
    @RawRes rawResId: Int,
    isPlaying: Boolean = false,
    contentScale: ContentScale = ContentScale.Fit,
    onAnimationCompleted: () -> Unit
) {
    // The composition is parsed asynchronously and is null until it is ready; both the progress
    // state and LottieAnimation accept that null and simply show nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawResId))
    // With restartOnPlay false, turning isPlaying off and on again resumes from the current
    // progress rather than jumping back to 0.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        restartOnPlay = false
    )
    // Keyed on progress, so the check reruns on every progress change; with a single iteration,
    // progress reaches exactly 1f only at the end of the run.
    LaunchedEffect(progress) {
        if (progress == 1f) {
            onAnimationCompleted()
        }
    }

    // This overload runs its own playback from the same arguments, and they mirror the ones above
    // (one iteration, no restart), so the drawn frames and the watched progress advance alike.
    LottieAnimation(
        composition = composition,
        isPlaying = isPlaying,
        restartOnPlay = false,
        speed = 1f,
        iterations = 1,
        contentScale = contentScale,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * One pager page: a top gap, a title, a description and the page's animation, stacked from the
 * bottom and centered. isVisible decides whether the animation plays, and isTablet narrows the
 * description.
 */
@Composable
fun OnBoardingPagerItem(
    onBoardingMetaData: OnBoardingMetaData,
    isVisible: Boolean,
    isTablet: Boolean,
    contentScale: ContentScale = ContentScale.Fit,
    onAnimationCompleted: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Empty box that takes a tenth of the available height as a gap above the title.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.1f)
        )
        Text(
            text = stringResource(onBoardingMetaData.titleId),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(12.dp),
            color = Color.White,
            fontSize = MaterialTheme.getDimens().onBoardingDimens.titleTextSize,
            fontWeight = FontWeight.Bold
        )

        // The description spans 60% of the width on tablets and 80% on phones; its line height
        // borrows the title size, so the wrapped lines are spaced more openly.
        Text(
            text = stringResource(onBoardingMetaData.descId),
            modifier = Modifier.fillMaxWidth(if (isTablet) 0.6f else 0.8f),
            color = Color.White,
            fontSize = MaterialTheme.getDimens().onBoardingDimens.descriptionTextSize,
            textAlign = TextAlign.Center,
            lineHeight = MaterialTheme.getDimens().onBoardingDimens.titleTextSize
        )
        // Positional arguments map to rawResId, isPlaying, contentScale and onAnimationCompleted,
        // in that order.
        LoadLottieAnimation(
            onBoardingMetaData.rawResId,
            isVisible,
            contentScale,
            onAnimationCompleted
        )
    }

}


/**
 * Full onboarding screen. The login lambdas are supplied by the caller and receive
 * tokenFetchListener, whose callbacks drive the loader and the navigation; skipping enters guest
 * mode without any login.
 */
@Composable
fun OnBoardingScreen(
    homeViewModel: TranslatorHomeViewModel,
    loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    signUpWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    loginWithGoogle: (ZLoginHelper.LoginListener) -> Unit,
    navigateTo: (TranslateAppScreen) -> Unit
) {
    // Shown as FullScreenLoader at the end. Every login button sets it to true before invoking its
    // lambda, and this function only passes it on to tokenFetchFailure and tokenFetchSuccess.
    val showLoader = remember {
        mutableStateOf(false)
    }
    // Only handed to tokenFetchFailure here; nothing in this composable reads it.
    val showLogsBtn = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    val windowSizeClass = rememberWindowInfo()
    // Medium and Expanded widths both count as tablet. This flag picks the 0.5 versus 0.9 content
    // widths, the description width, the animation scale and the skip link's padding and font
    // size.
    val isTablet =
        (windowSizeClass.screenWidthInfo is WindowInfo.WindowType.Expanded) || (windowSizeClass.screenWidthInfo is WindowInfo.WindowType.Medium)
    val context = LocalContext.current

    // Copies the log file into the chosen document tree
    val exportLogs = { uri: Uri? ->
        if (uri != null) {
            // Reached only when the picker returned a tree; a cancelled picker delivers null and
            // nothing is written.
            val logFile = Log.getLogFile(context)
            val documentFile = DocumentFile.fromTreeUri(context, uri)
            // Creates a text/plain document inside the chosen tree that has the same display name
            // as the local log file.
            val newLogFile = documentFile?.createFile("text/plain", logFile.name)
            // use closes the output stream when the block ends; the copy runs synchronously on
            // whatever thread delivers the picker result.
            context.contentResolver.openOutputStream(newLogFile!!.uri).use { os ->
                val input = FileInputStream(logFile)
                // The copy goes through a 524,288-byte buffer until read returns -1, writing only
                // the bytes actually read. For example, a 1,200,000-byte log takes two full chunks
                // and then one of 151,424 bytes.
                val buffer = ByteArray(512 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    os?.write(buffer, 0, read)
                }
                os?.flush()
                input.close()
                os?.close()
            }
        }
    }
    // Opens the system folder picker; the chosen tree URI, or null, goes straight to exportLogs.
    val writeFileLauncher =
        rememberLauncherForActivityResult(
            contract =
            ActivityResultContracts.OpenDocumentTree()
        ) { exportLogs(it) }

    // A new listener object is created on every recomposition; it captures the coroutine scope and
    // the state holders, so callbacks update the same remembered flags.
    val tokenFetchListener = object : ZLoginHelper.LoginListener {
        // Failure handling runs on the IO dispatcher and receives the error code together with
        // both shared flags.
        override fun onLoginFailure(iamErrorCodes: IAMErrorCodes?) {
            coroutineScope.launch(Dispatchers.IO) {
                tokenFetchFailure(iamErrorCodes, showLogsBtn, showLoader)
            }
        }

        // tokenFetchSuccess is launched on IO without being awaited. The view-model updates and
        // the navigation below run at once on the calling thread, in the order: clear guest mode,
        // force a fetch, navigate.
        override fun onLoginSuccess(token: String, baseDomain: String) {
            coroutineScope.launch(Dispatchers.IO) {
                tokenFetchSuccess(showLoader)
            }
            homeViewModel.setGuestMode(false)
            homeViewModel.initialFetch(isForceFetch = true)
            navigateTo(TranslateAppScreen.TranslationScreen)
        }

        // Only logs; the loader remains as the button left it.
        override fun onTokenFetchInitiated() {
            Log.e("OnBoardingScreen", "onTokenFetchInitiated: in onboarding")
        }
    }
    // Read during composition so the onDispose closure below restores the theme flag and
    // background color that applied when the effect started.
    val systemUiIsDark = isDarkThemeByPrefs()
    val systemUiController = rememberSystemUiController()
    val systemUIbackground : Color = MaterialTheme.colorScheme.appBackground
    val configuration = LocalConfiguration.current
    val isLandscape =  configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The constant key means the effect runs once when the screen enters composition and disposes
    // once when it leaves; recompositions do not restart it.
    DisposableEffect("orientation") {
        coroutineScope.launch {
            setupSystemUi(systemUiController)
        }

        onDispose {
            restoreSystemUi(systemUiController, systemUIbackground, systemUiIsDark)

        }
    }
    Box {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Page count is read lazily from the view-model list, so the pager and the dot row
            // always match that list's size.
            val pagerState = rememberPagerState(
                pageCount = { homeViewModel.onBoardingPagerList.size },
            )
            // Background fades from onboardingBgStart at the top to white at 75% of the pager
            // height, and stays white below that.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.background(
                    Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to onboardingBgStart, 0.75f to Color.White
                        )
                    )
                )
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp) // Add padding at the top
                        .fillMaxHeight(0.6f),
                    contentAlignment = Alignment.TopStart

                ) {
                    // Per-page animation scale: page 0 uses 0.45 on a portrait tablet and 0.3
                    // otherwise, page 2 uses 0.5 or 0.4, and every other page fits its box. For
                    // example, page 0 on a landscape tablet gets FixedScale(0.3).
                    val contentScaleFactor: ContentScale = when (page) {
                        0 -> {
                            val scaleFactor =
                                if (isTablet && !isLandscape) 0.45f else 0.3f
                            FixedScale(scaleFactor)
                        }

                        2 -> {
                            val scaleFactor =
                                if (isTablet && !isLandscape) 0.5f else 0.4f
                            FixedScale(scaleFactor)
                        }

                        else -> ContentScale.Fit
                    }
                    // The page index is always within the list, because the pager's count comes
                    // from the same list.
                    val pagerData = homeViewModel.onBoardingPagerList[page]
                    // Only the current page plays; neighboring pages that are composed during a
                    // swipe stay paused and, since restart is off, resume where they stopped.
                    val shouldAnimate = pagerState.currentPage == page
                    // When a page's animation finishes, pagerAnimationCompleted receives the pager
                    // state and the composition scope.
                    OnBoardingPagerItem(pagerData, shouldAnimate, isTablet, contentScaleFactor) {
                        pagerAnimationCompleted(
                            pagerState, coroutineScope
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.fillMaxHeight(0.1f)) //pager container
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One 6dp circle per page; the current page's dot uses primaryColor and the rest
                // are light gray.
                repeat(pagerState.pageCount) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) primaryColor else Color.LightGray
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(6.dp)
                    )
                }
            }// dot indicators

            Spacer(modifier = Modifier.fillMaxHeight(0.1f)) //dot indicators and buttons

            // Half the width on tablets and 90% on phones; the two rows below repeat the same
            // fractions so all controls line up.
            val contentModifier =
                Modifier
                    .fillMaxWidth(if (isTablet) 0.5f else 0.9f)
            // Shows the loader first, then starts the login flow with the shared listener.
            OutlinedButton(
                onClick = {
                    showLoader.value = true
                    loginWithGoogle.invoke(tokenFetchListener)
                },
                modifier = contentModifier.height(50.dp),
                shape = RoundedCornerShape(10),
                border = BorderStroke(1.dp, Color.Black),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White)
            ) {
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.google_logo),
                            contentDescription = "",
                            modifier = Modifier
                                .width(24.dp) // Set the width to 24dp
                                .height(24.dp) // Set the height to 24dp
                            ,
                            contentScale = ContentScale.FillBounds
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            text = stringResource(R.string.continue_with_google),
                            color = Color.Black,
                            fontSize = 20.sp
                        )
                    }
                }
            } // for google login
            Spacer(modifier = Modifier.fillMaxHeight(0.1f)) //GPB for google buttons
            Row(
                modifier = Modifier.fillMaxWidth(
                    if (isTablet) 0.5f else 0.9f
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both dividers have weight 1, so they split the width left after the centered
                // text and logo equally and frame them on either side.
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                )
                Box(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "or Continue with",
                            modifier = Modifier,
                            color = Color.Black,
                            fontSize = 16.sp
                        )
                        Image(
                            painter = painterResource(id = R.drawable.zoho_logo),
                            contentDescription = "",
                            modifier = Modifier
                                .width(48.dp)
                                .height(24.dp),
                            contentScale = ContentScale.Inside
                        )
                    }
                }
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                )
            }
            Spacer(modifier = Modifier.fillMaxHeight(0.1f))
            Row(
                modifier = Modifier.fillMaxWidth(
                    if (isTablet) 0.5f else 0.9f
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Shows the loader, then passes the shared listener to the caller's loginWithZoho
                // lambda.
                OutlinedButton(
                    onClick = {
                        showLoader.value = true
                        loginWithZoho(tokenFetchListener)
                    },
                    modifier = Modifier
                        .height(50.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(10),
                    border = BorderStroke(1.dp, Color.Black),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                ) {
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.login),
                            color = Color.Black,
                            fontSize = 20.sp
                        )
                    }
                }
                // Between two weight-1 buttons, a 0.1 weight gives a gap of 0.1/2.1 of the row,
                // about 4.8%, leaving each button about 47.6%.
                Spacer(modifier = Modifier.weight(0.1f))
                // The sign-up action is a clickable Box rather than a Button: its background is an
                // image stretched to fill the box, with the label centered on top of it.
                Box(
                    modifier = Modifier
                        .height(50.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(10))
                        .clickable {
                            showLoader.value = true
                            signUpWithZoho(tokenFetchListener)
                        }, // Apply shape before clickable
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.sign_up_button_bg),
                        contentDescription = "Translate Button",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )

                    // SignUp button
                    Text(
                        text = stringResource(R.string.sign_up),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }
            }
            // Leaves room below the sign-up row.
            Spacer(modifier = Modifier.fillMaxHeight(0.2f))
        } //column
        // The skip link is overlaid on the top-end corner and pushed below the status bar inset.
        // Tapping it logs an analytics event, turns on guest mode, forces a fetch and navigates,
        // all without showing the loader.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .padding(WindowInsets.statusBars.asPaddingValues())
                .background(transparentButtonBackground, shape = RoundedCornerShape(6.dp))
        ) {
            // Button content
            ClickableText(
                text = AnnotatedString(stringResource(id = R.string.skip)),
                modifier = Modifier
                    .padding(
                        start = 11.dp,
                        top = if (isTablet) 7.dp else 4.dp,
                        end = 11.dp,
                        bottom = if (isTablet) 7.dp else 4.dp
                    ),
                style = TextStyle(
                    color = Color.White,
                    fontSize = if (isTablet) 18.sp else 14.sp,
                    fontWeight = FontWeight.Medium
                ),
                onClick = {
                    Analytics.logEvent(ZAEvents.ONBOARDING_ACTION.CONTINUE_AS_GUEST_ACTION,"OnboardingScreen")
                    homeViewModel.setGuestMode(true)
                    homeViewModel.initialFetch(isForceFetch = true)
                    navigateTo(TranslateAppScreen.TranslationScreen)
                }
            )
        }
    }
    // Drawn after the main Box so that it covers the whole screen while the flag is true.
    if (showLoader.value)
        FullScreenLoader(message = stringResource(R.string.log_in_loader))




}

/**
 * Treats the Uri's path as a local file path. Only when that path is non-empty and the file exists
 * does it build a FileProvider content URI and offer a chooser of apps to view it; in every other
 * case it does nothing.
 */
fun openLogFile(logFileUri: Uri, mContext: Context) {
    if (!TextUtils.isEmpty(logFileUri.path)) {
        val logFile: File? = logFileUri.path?.let { File(it) }
        if (logFile != null && logFile.exists()) {
            // The path is read again here; it is non-null because of the checks above, so
            // fileProviderUri is set. getUriForFile throws if the file lies outside the paths the
            // provider is configured for.
            val fileProviderUri = logFileUri.path?.let {
                FileProvider.getUriForFile(
                    mContext,
                    "com.zoho.translate.provider",
                    File(it)
                )
            }
            val browserLaunchIntent =
                Intent(Intent.ACTION_VIEW).apply {
                    // The read-permission flag lets whichever app is picked open the content URI
                    // without storage access of its own.
                    setDataAndType(fileProviderUri, "text/html")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            mContext.startActivity(
                Intent.createChooser(
                    browserLaunchIntent,
                    mContext.getString(R.string.text_open_link_browser_choose)
                )
            )
        }
    }
}

/**
 * Same as the Uri overload, but works on a File directly. It does nothing if the file does not
 * exist, and FileProvider still requires the file to sit under a configured path.
 */
fun openLogFile(logFile: File, mContext: Context) {
    if (!TextUtils.isEmpty(logFile.absolutePath)) {
        if (logFile.exists()) {
            val fileProviderUri = FileProvider.getUriForFile(
                mContext,
                "com.zoho.translate.provider",
                logFile
            )

            val browserLaunchIntent =
                Intent(Intent.ACTION_VIEW).apply {
                    // Grants the picked app read access to the content URI, as in the Uri
                    // overload.
                    setDataAndType(fileProviderUri, "text/html")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            mContext.startActivity(
                Intent.createChooser(
                    browserLaunchIntent,
                    mContext.getString(R.string.text_open_link_browser_choose)
                )
            )
        }
    }
}
