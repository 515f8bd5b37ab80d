/*
 * Describes where a subscription pack to purchase comes from, decoded from a JSON object whose
 * "type" field picks the subtype: a selector key or a predefined numeric id.
 */
package eu.mirivo.micromobility.vehiclecard.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface SubscriptionPackSourceNetworkModel {
    @HierarchySerialization.Subtype(typeDiscriminator = "selector")
    data class Selector(
        @SerializedName("selector_key")
        val selectorKey: String,
    ) : SubscriptionPackSourceNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "predefined")
    data class Predefined(
        @SerializedName("id")
        val id: Long,
    ) : SubscriptionPackSourceNetworkModel

    /**
     * Marked as the fallback subtype, for "type" values that match no other subtype.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "unknown", isFallback = true)
    data object Unknown : SubscriptionPackSourceNetworkModel
}
