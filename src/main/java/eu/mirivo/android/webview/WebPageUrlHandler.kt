/*
 * Declares two checks on a URL, each answering with Boolean.
 */
package eu.mirivo.android.webview

interface WebPageUrlHandler {
    fun intercept(url: String): Boolean
    fun handleWebPageUrl(url: String): Boolean
}
