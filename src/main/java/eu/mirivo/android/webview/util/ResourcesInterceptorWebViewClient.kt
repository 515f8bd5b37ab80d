package eu.mirivo.android.webview.util

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * A custom [CustomWebViewClient] extension that allows intercepting and handling web resources
 * through a list of [WebResourceInterceptor]s before they are processed by the WebView.
 *
 * This client forwards all standard [CustomWebViewClient] functionalities while adding
 * resource interception capabilities via the [shouldInterceptRequest] override.
 *
 * @param interceptors A list of [WebResourceInterceptor] implementations. The ResourcesInterceptorWebViewClient
 * iterates through this list and returns the first non-null [WebResourceResponse]. If no interceptor
 * provides a response, the request is handled by the superclass (CustomWebViewClient).
 * @param tag A tag for logging purposes, passed to the superclass.
 * @param overrideUrlPredicate A function to intercept and override URL loading, passed to the superclass.
 * @param onPageLoaded A callback invoked when a page has finished loading, passed to the superclass.
 * @param onPageLoadingError A callback invoked when a page loading error occurs, passed to the superclass.
 * @param onUpdateVisitedHistory A callback invoked when the visited history is updated, passed to the superclass.
 */
internal class ResourcesInterceptorWebViewClient(
    private val interceptors: List<WebResourceInterceptor>,
    tag: String,
    overrideUrlPredicate: (String) -> Boolean,
    onPageLoaded: (String) -> Unit,
    onPageLoadingError: (String, String) -> Unit,
    onUpdateVisitedHistory: (String) -> Unit
) : CustomWebViewClient(tag, overrideUrlPredicate, onPageLoaded, onPageLoadingError, onUpdateVisitedHistory) {

    /**
     * Overrides the default request handling to provide the first non-null [WebResourceResponse]
     * from the registered [interceptors].
     *
     * @param view The WebView that is initiating the request.
     * @param request The metadata of the resource request.
     * @return The [WebResourceResponse] provided by an interceptor, or the result of the
     * superclass's handling if no interceptor handled the request.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? =
        interceptors.firstNotNullOfOrNull { it.interceptResource(request) } ?: super.shouldInterceptRequest(view, request)
}
