/*
 * Shows a web page under a toolbar with a back action and a loader that is tied to page loading. A
 * remembered boolean is shared between this composable and the WebView's client callbacks. A page
 * start sets it to true and a page finish sets it to false, which recomposes the Box so the loader
 * is added or removed. The WebView is built once in the factory, and the update block loads the
 * url into that same view.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.translate.R
import app.feedback.FullScreenLoader
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.settingsBackground

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewCompose(toolbarTitle: String, url: String, onClickBack: () -> Unit){

    // remember keeps the flag across recompositions, and it starts false, so nothing is shown
    // before the first page starts.
    val showProgress = remember {
        mutableStateOf(false)
    }

    Scaffold(
        topBar = {
            TranslateToolBar(
                title = toolbarTitle,
                onBackPressed = onClickBack,
                backgroundColor = MaterialTheme.colorScheme.settingsBackground
            )
        },
    ) { parentPaddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.settingsBackground)
                .padding(parentPaddingValues)
        ) {
            // Reading the state here makes each change from the callbacks recompose this Box.
            if (showProgress.value) {
                FullScreenLoader(loadingText = stringResource(R.string.loading_capt))
            }
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // MATCH_PARENT makes the WebView fill the padded Box.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        webViewClient = WebViewClient()
                        // Pages that rely on scripts need JavaScript enabled, which is why the
                        // lint warning is suppressed on the function.
                        settings.javaScriptEnabled = true
                        // Shows the loader while a page is loading
                        setWebViewClient(object : WebViewClient() {
                            // This clears the flag and hides the loader.
                            override fun onPageFinished(view: WebView, url: String) {
                                showProgress.value = false
                            }

                            override fun onPageStarted(
                                view: WebView,
                                url: String,
                                favicon: Bitmap?
                            ) {
                                // This runs for each navigation, including the first load below,
                                // so the loader reappears for every page.
                                showProgress.value = true
                            }
                        })
                        // The first load happens here, after the client is set, so its start
                        // callback is caught.
                        loadUrl(url)
                    }
                },
                update = { webView ->
                    webView.loadUrl(url)
                }
            )
        }
    }
}
