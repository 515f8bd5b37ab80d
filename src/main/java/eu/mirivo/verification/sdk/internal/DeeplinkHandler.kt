/*
 * Checks whether a URL is an action deeplink and, if so, routes it: the close action goes to the
 * close callback, and any other URL goes to the action callback, with unconsumed URLs reported as
 * unsupported.
 */
package eu.mirivo.verification.sdk.internal

import android.net.Uri

internal class DeeplinkHandler(
    private val closeRequest: () -> Unit,
    private val actionRequest: (url: String) -> Boolean,
    private val unsupportedDeeplinkFound: (deeplink: String) -> @JvmSuppressWildcards Unit,
) {

    private fun handleUrl(url: String) {
        when {
            // This is a substring match, so the close action anywhere in the URL takes priority
            // over every other action.
            url.contains(DeeplinkAction.CLOSE_BROWSER.value) -> {
                closeRequest()
            }
            else -> {
                val isConsumed = actionRequest(url)
                if (!isConsumed) {
                    unsupportedDeeplinkFound(url)
                }
            }
        }
    }

    fun shouldHandle(
        url: String
    ): Boolean {
        // Only action URIs are handled; a false result means no callback ran for this URL.
        val isActionUri = DeepLinkValidator.isActionUri(Uri.parse(url))

        return if (isActionUri) {
            handleUrl(url)
            true
        } else {
            false
        }
    }
}
