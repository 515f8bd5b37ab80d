/*
 * Adds the app's query parameters (language, theme …) to a url before a web view opens it.
 */
package eu.mirivo.client.commondeps.webview

interface WebViewQueryParamsWrapper {
    fun wrap(url: String): String
}
