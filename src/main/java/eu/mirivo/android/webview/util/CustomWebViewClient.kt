package eu.mirivo.android.webview.util

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import eu.mirivo.logger.StaticLogger

/**
 * The web page screen's [WebViewClient]: it lets [overrideUrlPredicate] take over URL loads, and
 * reports finished pages, main-frame loading errors and history updates to the given callbacks.
 *
 * @param tag A tag for logging.
 * @param overrideUrlPredicate Returns true when it handled the URL, so the WebView must not load it.
 */
internal open class CustomWebViewClient(
    private val tag: String,
    private val overrideUrlPredicate: (String) -> Boolean,
    private val onPageLoaded: (String) -> Unit,
    private val onPageLoadingError: (String, String) -> Unit,
    private val onUpdateVisitedHistory: (String) -> Unit,
) : WebViewClient() {

    private var loadingFailed = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean =
        overrideUrlPredicate(request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean =
        overrideUrlPredicate(url)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingFailed = false
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // A page that failed to load also finishes; only a successful load counts as loaded.
        if (!loadingFailed) {
            onPageLoaded(url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Errors of sub-resources (images, scripts) don't make the page fail.
        if (request.isForMainFrame) {
            loadingFailed = true
            val url = request.url.toString()
            StaticLogger.d("$tag: loading $url failed: ${error.errorCode} ${error.description}")
            onPageLoadingError(url, "${error.errorCode}: ${error.description}")
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        onUpdateVisitedHistory(url)
    }
}
