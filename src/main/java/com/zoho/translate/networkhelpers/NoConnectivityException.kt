/*
 * IOException subclass whose message is always the same no-connection text.
 */
package com.zoho.translate.networkhelpers

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No Internet Connection"
}
