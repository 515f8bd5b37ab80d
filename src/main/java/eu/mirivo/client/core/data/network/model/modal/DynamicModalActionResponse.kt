/*
 * Models the actions a dynamic modal can carry as a closed set of variants, each mapping its own
 * JSON keys through SerializedName. The JsonAdapter annotation makes Gson send every
 * DynamicModalActionResponse through DynamicModalActionDeserializer, so that deserializer decides
 * which subclass a JSON object becomes. Because the class is sealed, callers can branch over the
 * subclasses with an exhaustive when.
 */
package eu.mirivo.client.core.data.network.model.modal

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowNetworkModel
import eu.mirivo.client.core.data.network.serializer.DynamicModalActionDeserializer

@JsonAdapter(DynamicModalActionDeserializer::class)
sealed class DynamicModalActionResponse {

    /**
     * Every variant exposes these, so callers can read an action's id and analytics event without
     * knowing its subtype. Custom and AuthorisePayment narrow id to non-null.
     */
    abstract val id: String?
    abstract val analyticsEvent: String?

    data class OpenUrl(
        @SerializedName("id") override val id: String?,
        @SerializedName("link") val url: String,
        @SerializedName("should_close_modal") val shouldCloseModal: Boolean?,
        @SerializedName("use_webview") val useWebview: Boolean?,
        @SerializedName("analytics_event") override val analyticsEvent: String?,
    ) : DynamicModalActionResponse()

    /**
     * The JSON key deep_link also fills a property named url, matching OpenUrl's naming.
     */
    data class OpenDeeplink(
        @SerializedName("id") override val id: String?,
        @SerializedName("deep_link") val url: String,
        @SerializedName("analytics_event") override val analyticsEvent: String?,
        @SerializedName("should_close_modal") val shouldCloseModal: Boolean?,
    ) : DynamicModalActionResponse()

    /**
     * The body is kept as an untyped JsonObject rather than a model class.
     */
    data class SendPostRequest(
        @SerializedName("id") override val id: String?,
        @SerializedName("analytics_event") override val analyticsEvent: String?,
        @SerializedName("should_close_modal") val shouldCloseModal: Boolean?,
        @SerializedName("path") val path: String,
        @SerializedName("body") val body: JsonObject,
    ) : DynamicModalActionResponse()

    /**
     * Only id is required here. The payload may be any JSON value or absent.
     */
    data class Custom(
        @SerializedName("id") override val id: String,
        @SerializedName("analytics_event") override val analyticsEvent: String?,
        @SerializedName("payload") val payload: JsonElement?,
    ) : DynamicModalActionResponse()

    data class Flow(
        @SerializedName("id") override val id: String?,
        @SerializedName("analytics_event") override val analyticsEvent: String?,
        @SerializedName("flow") val flow: SequenceFlowNetworkModel,
    ) : DynamicModalActionResponse()

    /**
     * Unlike SendPostRequest, the body here is a map of keys to raw JsonElement values.
     */
    data class AuthorisePayment(
        @SerializedName("id") override val id: String,
        @SerializedName("analytics_event") override val analyticsEvent: String?,
        @SerializedName("payment_method_selector") val paymentMethodSelector: PaymentMethodSelector,
        @SerializedName("path") val path: String,
        @SerializedName("body") val body: Map<String, JsonElement>,
    ) : DynamicModalActionResponse() {
        data class PaymentMethodSelector(
            @SerializedName("title") val title: String,
            @SerializedName("subtitle") val subtitle: String,
            @SerializedName("flow") val flow: String,
        )
    }

    /**
     * Carries only the two shared fields and nothing of its own.
     */
    data class Text(
        @SerializedName("id") override val id: String?,
        @SerializedName("analytics_event") override val analyticsEvent: String?,
    ) : DynamicModalActionResponse()

    /**
     * A singleton with no id. analyticsEvent is narrowed to a non-null String, so readers of None
     * need no null check.
     */
    data object None : DynamicModalActionResponse() {
        override val id: String? = null
        override val analyticsEvent: String = ""
    }
}
