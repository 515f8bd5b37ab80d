package eu.mirivo.android.webview.util

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * Interface that defines the contract for intercepting web resource requests.
 *  Implementation of this interface can handle the resource request before it is passed
 *  to the WebView client, allowing for custom modifications or caching.
 */
internal fun interface WebResourceInterceptor {

    /**
     * @param request An object containing the details of the web resource request.
     * @return A [WebResourceResponse] to be used as
     * the response to the request, or null if the request should be passed on
     * to the WebViewClient.
     */
    fun interceptResource(request: WebResourceRequest): WebResourceResponse?
}
