/*
 * Decodes setup actions for a payment instrument option page, with the "type" field selecting the
 * subtype. The shared analytics_event and style fields are declared once on the base and passed up
 * through each subtype's constructor.
 */
package eu.mirivo.client.payments.data.network.model.v2

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class BasePaymentInstrumentOptionPageSetupAction(
    @SerializedName("analytics_event") val analyticsEvent: String,
    @SerializedName("style") val buttonStyle: String
) {

    /**
     * This is the only subtype declared, so "set_up_later" is the one type value this hierarchy
     * maps.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "set_up_later")
    class SetUpLaterActionNetworkModel(
        analyticsEvent: String,
        buttonStyle: String,
        @SerializedName("title") val title: String
    ) : BasePaymentInstrumentOptionPageSetupAction(analyticsEvent, buttonStyle)
}
