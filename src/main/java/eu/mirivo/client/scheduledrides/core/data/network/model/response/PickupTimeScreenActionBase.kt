/*
 * Describes one button action on the pickup time screen as a sealed hierarchy that is deserialized
 * polymorphically. The JSON "type" field picks the subtype, while the text, UI type and optional
 * analytics event sit on the shared base. Every subtype except Url carries no payload of its own.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class PickupTimeScreenActionBase {

    /**
     * Set by the deserializer rather than a constructor, so reading it before it is filled throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("text_html")
    lateinit var textHtml: String

    @SerializedName("ui_type")
    lateinit var uiType: String

    @SerializedName("analytics_event")
    var analyticsEvent: String? = null

    @HierarchySerialization.Subtype(typeDiscriminator = "order_for_now")
    data object OrderForNow : PickupTimeScreenActionBase()

    @HierarchySerialization.Subtype(typeDiscriminator = "continue")
    data object Continue : PickupTimeScreenActionBase()

    @HierarchySerialization.Subtype(typeDiscriminator = "url")
    data class Url(
        @SerializedName("action_url")
        val url: String,
    ) : PickupTimeScreenActionBase()

    @HierarchySerialization.Subtype(typeDiscriminator = "add_flight")
    data object AddFlight : PickupTimeScreenActionBase()
}
