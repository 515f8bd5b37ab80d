/*
 * Models how a child is sized along one dimension, with the "type" field choosing between filling
 * the space, an exact value and intrinsic sizing.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Fill and Intrinsic carry no data and Exact carries one Double with no unit given; Intrinsic is
 * the only subtype flagged isFallback.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class DimensionsNetworkModel {

    /**
     * Child expands to fill the available space.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "fill")
    internal data object Fill : DimensionsNetworkModel()

    /**
     * Child takes the exact amount of space the [value] is requesting.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "exact")
    internal data class Exact(
        @SerializedName("value")
        val value: Double,
    ) : DimensionsNetworkModel()

    /**
     * Child determines how much space it requests by itself.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "intrinsic", isFallback = true)
    internal data object Intrinsic : DimensionsNetworkModel()
}
