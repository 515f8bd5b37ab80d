/*
 * Models the server's reply to a dynamic modal post request as a sealed hierarchy. The JSON "type"
 * field selects the subtype, and most subtypes read their payload from a field named after that
 * discriminator. Outcomes range from nothing, through a sequence flow, to several modal
 * presentations that share DynamicModalParamsResponse, a deep link, a web view and a user message.
 */
package eu.mirivo.client.core.data.network.model.modal

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class DynamicModalPostRequestResponse {

    /**
     * Empty carries no fields, so a reply of type empty needs nothing besides the discriminator.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "empty")
    data object Empty : DynamicModalPostRequestResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "flow")
    class DynamicFlow(
        @SerializedName("flow")
        val flow: SequenceFlowNetworkModel,
    ) : DynamicModalPostRequestResponse()

    /**
     * The four modal subtypes wrap the same params model and differ only in discriminator and
     * field name. For example, type modal_with_list reads its payload from modal_with_list.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "bottom_sheet")
    class DynamicModalBottomSheet(
        @SerializedName("bottom_sheet")
        val bottomSheet: DynamicModalParamsResponse,
    ) : DynamicModalPostRequestResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "modal")
    class DynamicModalPage(
        @SerializedName("modal")
        val modal: DynamicModalParamsResponse,
    ) : DynamicModalPostRequestResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "modal_with_list")
    class DynamicModalList(
        @SerializedName("modal_with_list")
        val modalWithList: DynamicModalParamsResponse,
    ) : DynamicModalPostRequestResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "dialog")
    class DynamicModalDialog(
        @SerializedName("dialog")
        val dialog: DynamicModalParamsResponse,
    ) : DynamicModalPostRequestResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "deep_link")
    class DynamicModalDeeplink(
        @SerializedName("deep_link")
        val deeplink: String,
    ) : DynamicModalPostRequestResponse()

    /**
     * Unlike its siblings, OpenWebView reads url, headers and title rather than a field named
     * open_webview. Its headers are a list of string maps, and its title may be null.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "open_webview")
    data class OpenWebView(
        @SerializedName("url")
        val url: String,
        @SerializedName("headers")
        val headers: List<Map<String, String>>,
        @SerializedName("title")
        val title: String?,
    ) : DynamicModalPostRequestResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "user_message")
    class UserMessage(
        @SerializedName("user_message")
        val userMessage: Message
    ) : DynamicModalPostRequestResponse() {

        // Message text is required and its title is optional.
        class Message(
            @SerializedName("title")
            val title: String?,
            @SerializedName("text")
            val text: String,
        )
    }
}
