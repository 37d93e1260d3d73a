/*
 * Defines dimension presets per density tier and exposes the active set through a composition
 * local, read as MaterialTheme.dimens.
 */
package com.zoho.translate.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val dimensXhdpi = ComposeDimensions(
    cameraViewDimens = CameraViewDimens()
)

val dimensXXhdpi = ComposeDimensions(
    cameraViewDimens = CameraViewDimens()
)

/**
 * Only the onboarding title text differs from the defaults here, at 28.sp; the other groups are
 * default instances.
 */
val dimensXXXhdpi = ComposeDimensions(
    cameraViewDimens = CameraViewDimens(),
    launchingViewDimens = LaunchingViewDimens(),
    privacyBannerDimens = PrivacyBannerDimens(),
    onBoardingDimens = OnBoardingDimens(titleTextSize = 28.sp),
    chatViewDimens = ChatViewDimens(),
    languageSelectionDimens = LanguageSelectionDimens(),
    settingsDimens = SettingsDimens()
)

/**
 * Falls back to ComposeDimensions() when no value is provided above the caller.
 */
val LocalDimens = compositionLocalOf { ComposeDimensions() }

val MaterialTheme.dimens: ComposeDimensions
    /**
     * The getter only reads the local, so it can be marked read-only.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalDimens.current
