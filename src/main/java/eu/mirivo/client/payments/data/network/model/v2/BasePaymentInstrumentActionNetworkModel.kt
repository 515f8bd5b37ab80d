/*
 * Describes the actions the payments API can attach to a payment instrument. The JSON "type" field
 * picks the variant, and each variant carries only the payload its action needs.
 */
package eu.mirivo.client.payments.data.network.model.v2

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface BasePaymentInstrumentActionNetworkModel {

    /**
     * Has no fields, so a "card_native" payload carries nothing beyond its type.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "card_native")
    data object AddCard : BasePaymentInstrumentActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "set_default")
    data class SetDefault(@SerializedName("id") val id: String) : BasePaymentInstrumentActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "redirect")
    data class Redirect(@SerializedName("initiation_url") val initiationUrl: String) : BasePaymentInstrumentActionNetworkModel
}
