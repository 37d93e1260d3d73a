/*
 * Top-level Compose Color constants for the theme package, read directly by name wherever they are
 * imported. Light and dark variants sit side by side as separate values, and no scheme object or
 * theme switch here chooses between them, so each caller picks the one it needs.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each literal is a 32-bit ARGB value with alpha in the top byte, so entries starting with 0xFF
 * are fully opaque.
 */
val Purple80 = Color(0xFFD0BCFF)

val PurpleGrey80 = Color(0xFFCCC2DC)

val Pink80 = Color(0xFFEFB8C8)

val AppBackground = Color(0xFFF2F3F7)

val widgetGradientBgStart = Color(0xFFE8CAFF)

val widgetGradientDarkBgStart = Color(0xFF5C3699)
val SearchBarBackground = Color(0xFFE9EAF0)

val LanguageSelectionBackground = Color(0xFFE3E4EA)

val TextBackground = Color(0xFFE9EAF0)

val Grey = Color(0xFFEEEEEE)

val AlphaBlack = Color(0xFF424242)

/**
 * The leading alpha byte here is below 0xFF, so this black is drawn translucent rather than solid.
 */
val CameraViewTextBg = Color(0xBB000000)

val CameraViewBg = Color(0xFF363437)

val AppBlue = Color(0xFF588DFF)

val AppPurple = Color(0xFF9A5AFF)

val Purple40 = Color(0xFF6650a4)

val PurpleGrey40 = Color(0xFF625b71)

val Pink40 = Color(0xFF7D5260)

/**
 * copy(alpha) replaces the alpha of the opaque base, so the hint is drawn at 22% opacity; the
 * other copied colors below follow the same pattern with their own fractions.
 */
val TextHintColor = Color(0xFF343F56).copy(alpha = 0.22F)

val OverflowBgColor = Color(0xFFD9D4D9).copy(alpha = 0.5F)

val InstructionTextColor = Color(0xFF343F56)

val FeedbackEditTextbackground = Color(0xFFF6F7F9)

val icon_color = Color(0xFFBCBEC4)

val LanguageTextColor = Color(0xFF343F56)

val CloseButtonBackground = Color(0xFFD7D7D7)
val DividerColor = Color(0xFFE5E5E5)
val DividerColorInFeedBack = Color(0xFFE6E8EE)
val PrivacyNoteColor = Color(0xFF81899A)
val DividerInSettigns = Color(0xFFDADDE6)

val divider_color_for_light_theme = Color(0xFFE6E6E6)

val shadowColor = Color(0xFFCFCFCF)

/**
 * Unlike most dividers here, its alpha byte is below 0xFF, so it blends with whatever lies beneath
 * it.
 */
val divider_color_for_dark_theme = Color(0x1F969696)
val divider_color_for_f2f_target = Color(0xFFE3DBED)
val DropDownShadowColor = Color(0xFFC7CBD3).copy(alpha = 0.44F)
val highlightColor = Color(0xFFFFE581)
val secondaryColor = Color(0xFF5990FF)
val primaryColor = Color(0xFF9B5AFF)
val darkModeIconColor = Color(0xFFB484FF)

val DarkAppBackground = Color(0xFF1C1C1E)

val DarkTextView = Color(0xFF2B2B2D)

val DarkOnboardingBorder = Color(0xFF8B8B8B)

val DarkLanguageSelectionBackground = Color(0xFF292929)

val DarkCloseIconBackgroundColor = Color(0xFF292929)

val OfflineRed = Color(0xFFD62828)
val OnlineGreen = Color(0xFF399726)

val OnboardingBgStart = Color(0xFF8769FF)

val OnboardingStatusBarColor = Color(0xFF8769FF)

val ButtonGradientStart = Color(0xFF9A5AFF)
val ButtonGradientEnd = Color(0xFF3B7FFF)

val UnCheckedSwitchThumbColor = Color(0xFFEBEBEB)

val UnCheckedSwitchTrackColor = Color(0xFFA3A3A3)

val f2fBg = Color(0xFFE9E2F9)

val FeedbackLightBg = Color(0xFF2C2C2C)

val FeedbackDarkBg = Color(0xFFEEEEEE)

val DarkPrivacyBannerBg = Color(0xFF3D3D3D)
val RedTextColorDark = Color(0xFFFF5E58)

// Favorites card colors
val favouriteColorCardBack = Color(0xFFECEEF0)

val darkFavouriteConvoColor = Color(0xFF47474C)
val darkFavouriteDivColor = Color(0xFF979797)
val darkFavouriteMainColor = Color(0xFF333335)

val favouriteConvoTextColor = Color(0xFF343F56)

val favouriteViewFullConversation = Color(0xFFDBDFE2)
val darkFavouriteViewFullConversation = Color(0xFF606065)
val favouriteDivider = Color(0xFFD8D8D8)

// Transparent button colors
val transparentButtonBackground = Color(0xFF000000).copy(alpha = 0.2f)
