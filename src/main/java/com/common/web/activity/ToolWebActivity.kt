/*
 * Builds its WebView in code with JavaScript on and loads the address that start puts into the
 * Intent. Back steps through the WebView's history before it closes the screen.
 */
package com.common.web.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** The web page screen: shows the page at the Intent's web_url in a WebView. */
class ToolWebActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without a web_url extra the WebView stays empty.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "web_url"
        const val EXTRA_TITLE_BAR_ALPHA = "web_titlebar_bg_is_alpha"

        fun start(context: Context, url: String, titleBarAlpha: Boolean) {
            context.startActivity(
                Intent(context, ToolWebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE_BAR_ALPHA, titleBarAlpha)
            )
        }
    }
}
