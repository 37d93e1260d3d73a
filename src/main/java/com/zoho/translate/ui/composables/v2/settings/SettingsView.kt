/*
 * Builds the settings screen: a Scaffold with a close toolbar, then a scrollable column holding an
 * optional profile or guest card followed by a fixed list of navigation rows. Data comes from
 * SettingsViewModel's settingsUiState and TranslatorHomeViewModel's profile image path and guest
 * flag. Click handlers are produced by helper functions that receive this screen's MutableState
 * flags (loaders, click markers, exit flag), so they can change what the screen shows. A lifecycle
 * observer re-fetches the user profile on every resume while a close-account request is pending.
 * SettingsItem and SettingsItemWithAdditionalData draw the rows, and openMarketPlace and
 * referFriends launch external intents.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoho.translate.R
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.icon_color
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import java.io.File
import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Screen entry point; every piece of remembered state below is created per composition of this
 * screen and handed by reference to the helper lambdas, so all of them read and write the same
 * instances.
 */
@Composable
fun SettingsView(navigateTo: (TranslateAppScreen?) -> Unit, onLoggedOut: () -> Unit,
                 homeViewModel: TranslatorHomeViewModel, settingsViewModel: SettingsViewModel = hiltViewModel(),
                 loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)? = null, appPreferences: AppPreferences,
                 zLoginHelper: ZLoginHelper
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so UI
    // state updates pause when the screen is not visible.
    val uiState by settingsViewModel.settingsUiState.collectAsStateWithLifecycle()
    val profileImagePath by homeViewModel.profileImagePath.collectAsStateWithLifecycle()
    // Kept as a State object instead of a delegated value so that the lifecycle observer and the
    // helper functions read isGuestMode.value at call time rather than a value captured when they
    // were created.
    val isGuestMode = homeViewModel.guestMode.collectAsState()
    val windowInfo = rememberWindowInfo()
    // Any width class other than the compact one counts as tablet, for example a Medium window
    // gives true.
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium

    val outerScrollState = rememberScrollState()
    // Set to true by onBackPressed just before navigating away, and also handed to the toolbar
    // close handler and toolbar content.
    val isExiting = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    val showLoader = remember { mutableStateOf(false) }
    val showCloseAccountLoader = remember { mutableStateOf(false) }
    // The two click markers are given both to the token fetch listener and to the click handlers
    // that start sign-in, so each entry point shares one flag with the listener.
    val preferredLangClickBoolean = remember { mutableStateOf(false) }
    val signInClickBoolean = remember { mutableStateOf(false) }
    val mContext = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current
// Observer for app lifecycle
    DisposableEffect(lifecycleOwner) {
        // Keyed on lifecycleOwner, so a different owner disposes this observer and registers a new
        // one. Because addObserver replays events up to the current state, the resume check also
        // runs right after first composition when the host is already resumed.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                Log.e("SettingsView", "App resumed, isGuestMode: ${isGuestMode.value}")
                // The pending flag is read from AppPreferences rather than from composable state,
                // so the check depends on a value that outlives this screen.
                if(appPreferences.isCloseAccountInitiated()){
                    // The loader is raised before the profile request starts, and the same
                    // MutableState is passed into both the success and failure callbacks.
                    showCloseAccountLoader.value = true
                    //get the current user profile to validate if the user is logged out or not
                    homeViewModel.getUserProfile(onUserProfileLoaded(appPreferences, showCloseAccountLoader),
                        onUserProfileFailed(settingsViewModel, onLoggedOut, homeViewModel, appPreferences, showCloseAccountLoader))
                }
            }
        }
        // Registering and removing in the same effect keeps exactly one observer per composition,
        // so a resume does not trigger duplicate profile requests.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Without this removal the observer would keep running after the screen leaves
            // composition and would still act on its state objects.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Local helper that marks the screen as exiting before it calls navigateTo(null), so the flag
    // is already true if the navigation causes a recomposition.
    fun onBackPressed(navigateTo: (TranslateAppScreen?) -> Unit, isExiting: MutableState<Boolean>) {
        isExiting.value = true
        navigateTo(null)
    }

    // Always enabled, so every system back press while this screen is composed goes to
    // onBackPressed instead of the default back behaviour.
    BackHandler(enabled = true) { onBackPressed(navigateTo, isExiting) }
    // Not wrapped in remember, so a new listener is built on each recomposition; every instance
    // captures the same remembered MutableState objects, so they all act on one shared state.
    val tokenFetchListener = createTokenFetchListener(coroutineScope, homeViewModel, zLoginHelper, navigateTo, showLoader,
                                signInClickBoolean, settingsViewModel, preferredLangClickBoolean)

    Scaffold(
        topBar = {
            TranslateToolBar(
                endId = R.drawable.ic_close,
                onEndClick = onToolbarClose(navigateTo, isExiting),
                bgColor = getSettingsBackground(MaterialTheme.colorScheme),
                content = {
                    toolbarContent(isGuestMode, settingsViewModel, mContext, onLoggedOut, homeViewModel,
                        navigateTo, isExiting, loginWithZoho, tokenFetchListener, showLoader, signInClickBoolean)
                }
            )
        }
    ) { paddingValues ->
        val verticalSpacing = 10.dp
        // Modifier order matters here: background is drawn before padding so it fills the area
        // under the toolbar, and scrolling applies only to the padded content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(getSettingsBackground(MaterialTheme.colorScheme))
                .padding(paddingValues)
                .verticalScroll(outerScrollState),
            contentAlignment = Alignment.TopStart
        ) {
            // Rows stack top to bottom in a fixed order; only the card at the top and the last row
            // depend on login and guest state.
            Column(modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Profile Card
                Spacer(modifier = Modifier.height(4.dp))
                // isLoggedIn() is a plain call, not observed state, so it is re-evaluated only
                // when something else recomposes this screen. It is checked first, so a logged-in
                // user sees the profile card even if the guest flag is also true.
                if (settingsViewModel.isLoggedIn()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = verticalSpacing),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Fixed-size circular frame; clipping here keeps both the photo and the
                        // fallback icon round.
                        Box(
                            modifier = Modifier
                                .size(MaterialTheme.getDimens().settingsDimens.profileImageSize)
                                .clip(CircleShape),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Because profileImagePath is a delegated property, Kotlin cannot
                            // smart-cast it after the null check, which is why the !! below is
                            // used.
                            if (profileImagePath != null) {
                                // Loads the cached profile picture from a local file; the
                                // placeholder and error painters show the default user icon while
                                // loading or if the file cannot be decoded.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(File(profileImagePath!!))
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = "",
                                    modifier = Modifier.clip(CircleShape),
                                    placeholder = painterResource(R.drawable.user_profile_toolbar),
                                    error = painterResource(R.drawable.user_profile_toolbar),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // The fallback icon is tinted with icon_color, while the loaded
                                // photo above has no tint so its real colours are kept.
                                Image(
                                    painter = painterResource(R.drawable.user_profile_toolbar),
                                    contentDescription = "",
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.FillBounds,
                                    colorFilter = ColorFilter.tint(icon_color),
                                )
                            }
                        }
                        // Space between profile image and name
                        Spacer(modifier = Modifier.height(8.dp))
                        // Falls back to the R.string.user text when there is no current user or
                        // the user has no display name.
                        Text(
                            text = uiState.currentUser?.displayName ?: stringResource(R.string.user),
                            color = getTextColor(MaterialTheme.colorScheme),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        // Space between name and email
                        Spacer(modifier = Modifier.height(2.dp))
                        // When showEncrypted is true the email goes through placeHiddenChar before
                        // display; a null email is passed in unchanged.
                        val email = if (uiState.showEncrypted)
                            settingsViewModel.placeHiddenChar(uiState.currentUser?.email)
                        else uiState.currentUser?.email
                        // If the resulting email is null the R.string.email placeholder is shown
                        // instead.
                        Text(
                            text = email ?: stringResource(R.string.email),
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onEmailClick(settingsViewModel)
                                ),
                            color = getTextColor(MaterialTheme.colorScheme),
                            fontSize = 14.sp
                        )

                        Spacer(modifier = Modifier.height(verticalSpacing))
                    }

                    // Separates the profile card from the settings rows.
                    Divider(
                        modifier = Modifier.height(1.dp),
                        color = getDividerColor(MaterialTheme.colorScheme)
                    )
                } else if (isGuestMode.value) {
                    // Reached only when not logged in and in guest mode; with neither, no card is
                    // drawn and the rows start right after the 4dp spacer.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = verticalSpacing),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .size(MaterialTheme.getDimens().settingsDimens.profileImageSize)
                                .clip(CircleShape),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Guests always get the tinted default icon, since no profile image is
                            // loaded in this branch.
                            Image(
                                painter = painterResource(R.drawable.user_profile_toolbar),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds,
                                colorFilter = ColorFilter.tint(icon_color),
                            )
                        }

                        // Space between profile image and name
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.guest),
                            color = getTextColor(MaterialTheme.colorScheme),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        // Space between name and sign-in message
                        Spacer(modifier = Modifier.height(verticalSpacing))

                        // Centered prompt shown below the guest label.
                        Text(
                            text = stringResource(R.string.sign_in_from_guest),
                            color = getTextColor(MaterialTheme.colorScheme),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(verticalSpacing))
                    }

                    Divider(
                        modifier = Modifier.height(1.dp),
                        color = getDividerColor(MaterialTheme.colorScheme)
                    )
                }


                // The trailing gray text is the preferred language name; when preferredLanguage or
                // its name is null, only the chevron is drawn.
                SettingsItemWithAdditionalData(stringResource(R.string.preferred_language), R.drawable.preferred_languages,
                    preferredLanguageClick(mContext, navigateTo, isGuestMode, showDialog, loginWithZoho, tokenFetchListener,
                        showLoader, preferredLangClickBoolean),
                    data = uiState.preferredLanguage?.languageName)


                // The two rows below use the defaults, so each gets the fully rounded shape choice
                // and a divider.
                SettingsItem(stringResource(R.string.appearance_capt), R.drawable.appearance,
                    appearanceClick(navigateTo))
                SettingsItem(stringResource(R.string.privacy_security), R.drawable.privacy_and_security,
                    privacySecurityClick(navigateTo))
                // Positional arguments map to isBottomShapeNeeded, then isTopShapeNeeded; this row
                // passes false for the bottom only.
                SettingsItem(stringResource(R.string.help_and_support), R.drawable.settings_feedback,
                    helpAndSupportClick(navigateTo), false)
                SettingsItem(stringResource(R.string.about), R.drawable.about,
                    aboutClick(navigateTo), false, false)
                SettingsItem(stringResource(R.string.share_with_friends), R.drawable.share_with_friends,
                    shareWithFriendsClick(mContext), false, false)
                // In guest mode Rate us is the last row, so its divider is dropped; otherwise the
                // Manage Account row follows and the divider separates them.
                SettingsItem(stringResource(R.string.rate_us), R.drawable.rate_us, rateUsClick(mContext),
                    isTopShapeNeeded = false, isDividerNeeded = !isGuestMode.value)
                // Depends only on the guest flag, so this row also shows when the user is neither
                // logged in nor a guest.
                if(!isGuestMode.value) {
                    SettingsItem("Manage Account", R.drawable.manage, manageAccountClick(navigateTo),
                        isTopShapeNeeded = false, isDividerNeeded = false)
                }
            }
        }
    }

    // SignOut progress loader
    if (uiState.showLoader) FullScreenLoader(message = stringResource(R.string.signing_out_capt))

    //close account progress loader
    if(showCloseAccountLoader.value) FullScreenLoader()
}

/**
 * One settings row: a full-width box of fixed height where the whole box handles the click, with
 * an icon and title on the left and a chevron on the right, plus an optional divider below.
 */
@Composable
fun SettingsItem(
    title: String,
    iconId: Int,
    onClick: () -> Unit,
    isBottomShapeNeeded: Boolean = true,
    isTopShapeNeeded: Boolean = true,
    isDividerNeeded: Boolean = true,
    iconColorFilter: ColorFilter? = null
) {
    // Picks rounding from the two flags, for example top=true and bottom=false gives 10% rounding
    // on the top corners only, and both false gives square corners.
    val shape = when {
        isTopShapeNeeded && !isBottomShapeNeeded -> RoundedCornerShape(topStartPercent = 10, topEndPercent = 10)
        !isTopShapeNeeded && isBottomShapeNeeded -> RoundedCornerShape(bottomEndPercent = 10, bottomStartPercent = 10)
        !isTopShapeNeeded && !isBottomShapeNeeded -> RoundedCornerShape(0)
        else -> RoundedCornerShape(10)
    }
    // The height comes from the theme dimens, so every row is the same height no matter how long
    // its title is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.getDimens().settingsDimens.settings_screen_item_height)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon only, the whole row handles the click
            IconButton(
                onClick = {},
                modifier = Modifier.padding(start = 8.dp),
                enabled = false
            ) {
                // The icon sits inside a disabled IconButton, so it takes the button's size and
                // padding but never receives the click itself.
                Image(
                    painter = painterResource(iconId),
                    contentDescription = "SignIn"
                )
            }
            Text(
                text = title,
                color = getTextColor(MaterialTheme.colorScheme),
                fontSize = 16.sp
            )
        }
        // Only the chevron is tinted; the row icon keeps its own drawable colours.
        Image(
            painter = painterResource(R.drawable.baseline_chevron_right_24),
            contentDescription = "RightArrow",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin),
            colorFilter = ColorFilter.tint(icon_color)
        )
    }
    // Hairline divider sized from commonDimensions.dp1.
    if (isDividerNeeded) {
        HorizontalDivider(
            modifier = Modifier.height(MaterialTheme.getDimens().commonDimensions.dp1),
            color = getDividerColor(MaterialTheme.colorScheme)
        )
    }
}

/**
 * Same row layout as SettingsItem, but the right side is a Row that can show a short gray value
 * before the chevron.
 */
@Composable
fun SettingsItemWithAdditionalData(
    title: String,
    iconId: Int,
    onClick: () -> Unit,
    isBottomShapeNeeded: Boolean = true,
    isTopShapeNeeded: Boolean = true,
    isDividerNeeded: Boolean = true,
    iconColorFilter: ColorFilter? = null,
    data: String? = null
) {
    // Same shape mapping as in SettingsItem, for example both flags true gives 10% rounding on all
    // corners.
    val shape = when {
        isTopShapeNeeded && !isBottomShapeNeeded -> RoundedCornerShape(topStartPercent = 10, topEndPercent = 10)
        !isTopShapeNeeded && isBottomShapeNeeded -> RoundedCornerShape(bottomEndPercent = 10, bottomStartPercent = 10)
        !isTopShapeNeeded && !isBottomShapeNeeded -> RoundedCornerShape(0)
        else -> RoundedCornerShape(10)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.getDimens().settingsDimens.settings_screen_item_height)
            .clickable { onClick() }
    ) {
        // fillMaxHeight together with CenterVertically keeps the icon and title vertically
        // centered in the fixed-height box.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon only, the whole row handles the click
            IconButton(
                onClick = {},
                modifier = Modifier.padding(start = 8.dp),
                enabled = false
            ) {
                Image(
                    painter = painterResource(iconId),
                    contentDescription = "SignIn"
                )
            }
            Text(
                text = title,
                color = getTextColor(MaterialTheme.colorScheme),
                fontSize = 16.sp
            )
        }
        // Uses the same end padding as the chevron in SettingsItem, so chevrons in both kinds of
        // row line up in one column.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .padding(end = MaterialTheme.getDimens().toolbarDimens.toolbar_arrow_left_margin),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null value draws nothing, but an empty string still adds an empty Text to the row.
            if (data != null) {
                Text(
                    text = data,
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            }
            // No padding on this chevron, because the enclosing Row already applies the end
            // margin.
            Image(
                painter = painterResource(R.drawable.baseline_chevron_right_24),
                contentDescription = "RightArrow",
                colorFilter = ColorFilter.tint(icon_color)
            )
        }
    }
    if (isDividerNeeded) {
        HorizontalDivider(
            modifier = Modifier.height(MaterialTheme.getDimens().commonDimensions.dp1),
            color = getDividerColor(MaterialTheme.colorScheme)
        )
    }
}

/**
 * Opens this app's listing in the store app that installed it, choosing a URI prefix by the
 * installer package name.
 */
fun openMarketPlace(mContext: Context){
    val intent = Intent(Intent.ACTION_VIEW)
    // Returns null when the installer is unknown, for example for a sideloaded build, and null
    // falls through to the else branch below.
    val storeName = mContext.packageManager.getInstallerPackageName(mContext.packageName)
    val url: String? = when (storeName) {
        "com.amazon.venezia" -> "amzn://apps/android?p="
        "com.sec.android.app.samsungapps", "com.sec.knox.containeragent" -> "samsungapps://ProductDetail/"
        else -> "market://details?id="
    }
    intent.data = Uri.parse(url + mContext.packageName)
    // NEW_TASK lets the intent start even when the context is not an Activity; CLEAR_TOP clears
    // any activities above an existing instance of the target in its task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // startActivity throws when no installed app handles the URI scheme; that case is logged and
    // shown as a short toast instead of crashing.
    try {
        mContext.startActivity(intent)
    } catch (e: Exception) {
        Log.e("market store", e.message.toString())
        Toast.makeText(mContext, "Store app not found!", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Shares a plain-text message through the system share sheet.
 */
fun referFriends(mContext: Context){
    // The shared text comes from the refer_your_friends_msg string resource; getText returns a
    // CharSequence, so any styling in the resource is passed along.
    val appName = mContext.getText(R.string.refer_your_friends_msg)
    val shareIntent = Intent()
    shareIntent.setAction(Intent.ACTION_SEND)
    shareIntent.putExtra(Intent.EXTRA_TEXT, appName)
    shareIntent.setType("text/plain")
    // Wrapping the intent in createChooser makes the system show an app picker titled "Send To"
    // every time, instead of reusing a default app.
    mContext.startActivity(Intent.createChooser(shareIntent, "Send To"))
}
