/*
 * Toggles the fragment's progress indicator around each page load and sends clicked links back
 * into the same WebView.
 */
package dev.gartatia.common.common_presentation.fragment.web_view

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps links inside the web view and shows the screen's progress bar while a page loads.
 */
internal class CustomWebViewClient(
    private val webView: WebView,
    private val fragment: WebViewFragment,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Does nothing when the fragment has no binding or indicator.
        fragment.binding?.progressIndicator?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding?.progressIndicator?.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return false
        // Loads into the constructor's webView rather than the view argument; returning true tells
        // the WebView the url is handled here.
        webView.loadUrl(url)
        return true
    }
}
