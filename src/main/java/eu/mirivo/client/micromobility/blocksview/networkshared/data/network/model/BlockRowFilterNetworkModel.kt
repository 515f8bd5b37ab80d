/*
 * Describes a row filter as a closed set of variants told apart by the JSON "type" field, with
 * "selector" holding the real filter data.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface BlockRowFilterNetworkModel {

    /**
     * Flagged as the fallback subtype and carries no data of its own.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(
        typeDiscriminator = "unknown",
        isFallback = true,
    )
    data object Unknown : BlockRowFilterNetworkModel

    /**
     * A selector keys on one field, lists the accepted values and states whether null values also
     * match.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "selector")
    data class Selector(
        @SerializedName("key") val key: String,
        @SerializedName("values") val values: List<String>,
        @SerializedName("include_null_values") val includeNullValues: Boolean,
    ) : BlockRowFilterNetworkModel
}
