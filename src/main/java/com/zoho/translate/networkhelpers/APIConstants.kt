/*
 * Holds the constants that the network layer shares: the server URL patterns, the query, path,
 * form and header names used in the ApiService annotations, and local error codes. getBaseUrl is
 * the only code here.
 */
package com.zoho.translate.networkhelpers

import app.auth.login.UserDetails

class APIConstants {
    companion object {
        const val LOCAL = 1
        const val IDC = 2
        const val PRE = 3

        /**
         * Uses userDetails.baseDomain when both it and userDetails are non-null, otherwise the
         * built-in default domain, and puts it in place of the single %s in
         * DOMAIN_TRANSLATE_BASE_URL. For example, a baseDomain of example.in gives the translate
         * host under example.in with a trailing slash.
         */
        fun getBaseUrl(userDetails: UserDetails? = null): String {
            val baseDomain = userDetails?.baseDomain ?: "zoho.com"
            return String.format(DOMAIN_TRANSLATE_BASE_URL, baseDomain)
        }

        //  DOMAIN
        const val DOMAIN_LOCAL_TRANSLATE_BASE_URL = "https://translate.%s/"
        const val DOMAIN_PRE_TRANSLATE_BASE_URL = "https://pretranslate.%s/"
        const val DOMAIN_TRANSLATE_BASE_URL = "https://translate.%s/"

        //  NETWORK ERROR CODES
        const val GENERAL_ERROR_STATUS_CODE = -2
        /**
         * Negative, so they can never equal an HTTP status code or the positive codes in Status.
         */
        const val NO_CONNECTIVITY_STATUS_CODE = -1

        const val Q_PARAM_LANGUAGE_CODE = "language_code"
        const val Q_PARAM_LIMIT = "limit"
        const val Q_PARAM_OCR_MODEL_TYPE = "ocr_model_type"
        const val Q_PARAM_OFFSET = "offset"
        const val Q_PARAM_TRANSLATE_MODIFIED_TIME = "translate_modified_time"
        const val Q_PARAM_TRANSLATE_TYPE = "translate_type"
        const val Q_PARAM_IS_FAVORITE = "is_favourite"

        /**
         * Values for the ocr_model_type query; getZLabsOcrDetection sends BLOCKBYBLOCK unless the
         * caller passes another.
         */
        const val Q_PARAM_VALUE_FULL_OCR          = "OCR"
        const val Q_PARAM_VALUE_BLOCK_BY_BLOCK    = "BLOCKBYBLOCK"

        const val PATH_PARAM_TRANSLATE_ID = "translate_id"

        const val PARAM_ATTACHMENT = "attachment"
        const val PARAM_JSON_STRING = "JSONString"

        const val PARAMETER_HEADER_AUTHORIZATION = "Authorization"
        /**
         * String.format puts the token where %s is, after the scheme word.
         */
        const val PARAMETER_HEADER_AUTHORIZATION_VALUE = "Zoho-oauthtoken %s"

        const val HEADER_PARAMETER_APP_NAME = "X-ZOHO-App"
        const val HEADER_PARAMETER_APP_VERSION_CODE = "X-ZOHO-Version-Code"
        const val HEADER_PARAMETER_APP_VERSION_NO = "X-ZOHO-Version-No"
        const val HEADER_PARAMETER_PLATFORM = "X-ZOHO-Platform"
        const val HEADER_PARAMETER_REQUEST_FROM = "X-ZOHO-Request-From"
        const val HEADER_PARAMETER_SESSION_ID = "X-ZOHO-Session-Id"
        const val HEADER_PARAMETER_USER_AGENT = "User-Agent"

        const val FILE_JPG      = "image/jpg"

        const val HISTORY_FETCH_LIMIT = 100
    }
}
