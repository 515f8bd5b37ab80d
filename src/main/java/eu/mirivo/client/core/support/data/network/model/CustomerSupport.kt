/*
 * Gson-parsed support response holding an optional web view payload under the webview key.
 */
package eu.mirivo.client.core.support.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal class CustomerSupport(
    @SerializedName("webview")
    val webview: SupportActionPayloadResponse.OpenWebView?,
) : Serializable
