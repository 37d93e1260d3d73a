/*
 * Gives each crash kind the framework name string it carries.
 */
package com.zoho.zennonix.core.exceptions

enum class PlatformCrashType(val frameworkName: String) {
    NATIVE_CRASH("native_crash"),
    JS_CRASH("js_crash"),
    FLUTTER_CRASH("flutter_crash")
}
