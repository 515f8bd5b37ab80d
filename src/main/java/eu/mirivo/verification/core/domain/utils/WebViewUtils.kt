/*
 * Decides whether a loaded URL should close the verification web view, and after what delay, from
 * a list of close URLs.
 */
package eu.mirivo.verification.core.domain.utils

import eu.mirivo.verification.core.domain.model.VerificationOpenWebViewModel

object WebViewUtils {

    private const val DELAY_DEFAULT = 0L

    class CloseWebViewArgs(val shouldClose: Boolean, val delayMillis: Long)

    fun isCloseWebViewUrl(
        url: String,
        closeWebViewUrls: List<VerificationOpenWebViewModel.CloseWebviewUrl>?
    ): CloseWebViewArgs {
        /**
         * The match is exact string equality, and the first entry wins when a URL repeats; a null
         * list never closes.
         */
        val closeWebViewUrl = closeWebViewUrls?.find { it.url == url }
        return if (closeWebViewUrl != null) {
            // An entry without delayMs closes at once with delay 0.
            CloseWebViewArgs(true, closeWebViewUrl.delayMs ?: DELAY_DEFAULT)
        } else {
            CloseWebViewArgs(false, DELAY_DEFAULT)
        }
    }
}
