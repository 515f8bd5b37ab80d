/*
 * Gson models for support action payloads; OpenWebView carries the url to load, optional extra
 * request headers and an optional flag for adding auth headers.
 */
package eu.mirivo.client.core.support.data.network.model

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.SkipGsonVerification

import java.io.Serializable

@SkipGsonVerification
sealed class SupportActionPayloadResponse {

    @SkipGsonVerification
    data class OpenWebView(
        @SerializedName("url")
        val url: String,
        @SerializedName("include_auth_header")
        val includeAuthHeader: Boolean?,
        @SerializedName("headers")
        val headers: Map<String, String>?,
    ) : SupportActionPayloadResponse(), Serializable
}
