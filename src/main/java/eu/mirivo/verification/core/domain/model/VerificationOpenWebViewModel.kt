package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * A web page the flow opens over itself, and when it closes again: the user closing it, or the
 * page reaching one of [closeWebviewUrls].
 */
data class VerificationOpenWebViewModel(
    val url: String,
    val title: String?,
    val includeAuthHeader: Boolean,
    val headers: Map<String, String>,
    val reportSdkEventOnUserClose: String?,
    val closeSdkOnUserClose: Boolean,
    val closeWebviewUrls: List<CloseWebviewUrl>?,
) : Serializable {

    data class CloseWebviewUrl(
        val url: String,
        val delayMs: Long?,
    ) : Serializable
}
