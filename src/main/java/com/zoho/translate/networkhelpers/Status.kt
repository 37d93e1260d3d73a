/*
 * Integer codes: HTTP 200 and 204, plus app-defined codes above the HTTP range.
 */
package com.zoho.translate.networkhelpers

class Status {
    companion object {
        const val OK = 200
        const val EMPTY_RESPONSE = 204
        const val INTERNAL_ERROR = 5001
        const val ERROR_MISSING_DATA_IN_RESPONSE = 7000
        const val ERROR_CALL_FAILED = 7001
        const val ERROR_TIMED_OUT = 7002
    }
}
