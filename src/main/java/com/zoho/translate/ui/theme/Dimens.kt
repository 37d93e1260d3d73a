package com.zoho.translate.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Same as the defaults for now; kept as a named set so this density can diverge without touching
 * callers.
 */
val dimensXhdpi = ComposeDimensions(
    cameraViewDimens = CameraViewDimens()
)

val dimensXXhdpi = ComposeDimensions(
    cameraViewDimens = CameraViewDimens()
)

/**
 * Overrides only the listed fields; every other value, and every unlisted group, keeps its
 * default.
 */
val dimensXXXhdpi = ComposeDimensions(
    cameraViewDimens = CameraViewDimens(cameraDockBottomMargin = 10.dp, cameraBottomMargin = 44.dp),
    launchingViewDimens = LaunchingViewDimens(logoSize = 60.dp),
    privacyBannerDimens = PrivacyBannerDimens(buttonTextStandby=16.sp,buttonTextOnlyOneButton = 18.sp,buttonTextListening = 20.sp,dockBottomMargin = 10.dp,buttonMarginBetween = 20.dp),
    onBoardingDimens = OnBoardingDimens(titleTextSize = 28.sp, subTitleTextSize = 20.sp),
    chatViewDimens = ChatViewDimens(welcomeMessageTextSize = 18.sp, dockBottomMargin = 44.dp, bottomSheetSwipeIconSize = 24.dp),
    languageSelectionDimens = LanguageSelectionDimens(flagSize = (48.dp)),
    settingsDimens = SettingsDimens(linkPreviewWidth = 96.dp)
)

/**
 * Falls back to default dimensions when no provider sets a density-specific set higher in the
 * tree.
 */
val LocalDimens = compositionLocalOf { ComposeDimensions() }

val MaterialTheme.dimens: ComposeDimensions
    /**
     * Reads the local without writing composition state, so this getter works in read-only
     * composable contexts.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current
