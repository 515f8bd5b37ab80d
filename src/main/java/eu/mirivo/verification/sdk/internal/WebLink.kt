package eu.mirivo.verification.sdk.internal

import java.io.Serializable

/**
 * Sealed so every link is either NoAuthWebLink or AuthWebLink; Serializable lets a link travel in
 * a Bundle or Intent, so subclass fields must stay serializable.
 */
internal sealed class WebLink(open val url: String) : Serializable {

    /**
     * Web link with no other needed info in order to display the web page
     */
    internal data class NoAuthWebLink(
        override val url: String,
        val title: String? = null
    ) : WebLink(url)

    /**
     * Web link with http headers in order to authenticate and display the web page or secure content
     */
    internal data class AuthWebLink(
        override val url: String,
        val title: String?,
        val headers: Map<String, @JvmSuppressWildcards String>
    ) : WebLink(url)
}
