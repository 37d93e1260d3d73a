/*
 * A WebView that overrides the input type of every keyboard connection it creates; @JvmOverloads
 * generates the three constructors used by code and XML inflation.
 */
package com.zoho.accounts.zohoutil

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

class SecureWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        // The parent call fills outAttrs, so the override must come after it or it would be
        // replaced.
        val connection = super.onCreateInputConnection(outAttrs)
        // Visible-password variation with no suggestions, so the keyboard does not learn typed text
        if (outAttrs != null) {
            outAttrs.inputType = 524432
        }
        return connection
    }
}
