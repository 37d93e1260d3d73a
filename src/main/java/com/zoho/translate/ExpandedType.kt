package com.zoho.translate

/**
 * How far the home screen's bottom sheet is pulled up.
 */
enum class ExpandedType {
    COLLAPSED,
    HALF,
    FULL
}
