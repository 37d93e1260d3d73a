/*
 * Lists the relative paths of the server endpoints that ApiService names in its Retrofit
 * annotations. Each begins with a slash, so Retrofit resolves it from the host root of the base
 * URL.
 */
package com.zoho.translate.networkhelpers

class APIEndpoints {
    companion object {
        const val ENDPOINT_DETECT_LANGUAGE = "/api/v1/translate/detect/language"
        /**
         * Unlike the other paths, this one sits under appproxy, and ApiService posts a raw body to
         * it, not a form field.
         */
        const val ENDPOINT_DETECT_LANGUAGE_WITH_SCANNER_API = "/appproxy/api/v1/synccontacts/language/detect"

        const val ENDPOINT_GET_ALL_SAVED_TRANSLATION = "/api/v1/translate/all"

        const val ENDPOINT_GET_LANGUAGES = "/api/v1/translate/languages"

        const val ENDPOINT_GET_META_UI_STRINGS = "/api/v1/common/metauistrings"

        const val ENDPOINT_GET_OR_UPDATE_USER_PREFERENCE = "/api/v1/user/preference"

        const val ENDPOINT_GET_USER_PROFILE = "/api/v1/user/profile"

        const val ENDPOINT_SAVE_TRANSLATION = "/api/v1/translate/save"

        const val ENDPOINT_TRANSLATE_FEEDBACK = "/api/v1/translate/feedback"
        const val ENDPOINT_TRANSLATE_MAIL_FEEDBACK = "/api/v1/translate/feedback/mail"

        const val ENDPOINT_TRANSLATE_TEXT = "/api/v1/translate/text"

        const val ENDPOINT_UPDATE_OR_GET_OR_DELETE_SAVED_TRANSLATION = "/api/v1/translate/{translate_id}"

        const val ENDPOINT_ZLABS_OCR_DETECTION = "/api/v1/ocr/text"
        const val ENDPOINT_ZLABS_OCR_LANGUAGES = "/api/v1/ocr/languages"
    }
}
