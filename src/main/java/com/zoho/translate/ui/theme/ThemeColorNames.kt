package com.zoho.translate.ui.theme

// Theme.kt names the palette of Color.kt (and the typography of Type.kt) with a lower-case first
// letter; these are those names for the same values.

val appBackground = AppBackground
val appBlue = AppBlue
val appPurple = AppPurple
val closeButtonBackground = CloseButtonBackground
val darkAppBackground = DarkAppBackground
val darkCloseIconBackgroundColor = DarkCloseIconBackgroundColor
val darkLanguageSelectionBackground = DarkLanguageSelectionBackground
val darkOnboardingBorder = DarkOnboardingBorder
val darkPrivacyBannerBg = DarkPrivacyBannerBg
val darkTextView = DarkTextView
val feedbackDarkBg = FeedbackDarkBg
val feedbackEditTextbackground = FeedbackEditTextbackground
val feedbackLightBg = FeedbackLightBg
val instructionTextColor = InstructionTextColor
val languageSelectionBackground = LanguageSelectionBackground
val languageTextColor = LanguageTextColor
val redTextColorDark = RedTextColorDark
val searchBarBackground = SearchBarBackground
val typography = Typography
