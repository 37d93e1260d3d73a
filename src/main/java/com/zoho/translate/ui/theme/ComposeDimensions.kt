/*
 * Gathers every screen's dimension group into one value that composables read as a single theme
 * object; each group defaults to its own type's no-argument instance.
 */
package com.zoho.translate.ui.theme

/**
 * The fields are var, so an instance can be changed after it is built.
 */
data class ComposeDimensions(
    var commonDimensions: CommonDimensions = CommonDimensions(),
    var settingsDimens: SettingsDimens = SettingsDimens(),
    var cameraViewDimens: CameraViewDimens = CameraViewDimens(),
    var launchingViewDimens: LaunchingViewDimens = LaunchingViewDimens(),
    var privacyBannerDimens: PrivacyBannerDimens = PrivacyBannerDimens(),
    var onBoardingDimens: OnBoardingDimens = OnBoardingDimens(),
    var chatViewDimens: ChatViewDimens = ChatViewDimens(),
    var languageSelectionDimens: LanguageSelectionDimens = LanguageSelectionDimens(),
    var toolbarDimens: ToolbarDimens = ToolbarDimens(),
    var overFlowMenuDimens: OverFlowMenuDimens = OverFlowMenuDimens(),
)
