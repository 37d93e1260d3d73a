package com.zoho.translate.nav

/**
 * The legal pages of the privacy and security settings. EULA opens the third-party libraries
 * screen; the others open the web view, whose route carries the page's title.
 */
enum class PrivacyOptions {
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    EULA;

    /** The route value of the page ("WebView/<title>"), read back by the policy screen. */
    val title: String get() = name
}
