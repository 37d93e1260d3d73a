/*
 * Writes the banner-shown flag into the holder returned by isPrivacyBannerShown().
 */
package com.zoho.translate.viewmodels

internal fun TranslatorHomeViewModel.updatePrivacyBanner(isShown: Boolean) {
    isPrivacyBannerShown().value = isShown
}
