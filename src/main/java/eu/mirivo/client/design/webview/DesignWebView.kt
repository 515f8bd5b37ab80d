/*
 * The design system's web view: a WebView with JavaScript and DOM storage on, as the pages shown
 * in the app need.
 */
package eu.mirivo.client.design.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class DesignWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        if (!isInEditMode) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
}
