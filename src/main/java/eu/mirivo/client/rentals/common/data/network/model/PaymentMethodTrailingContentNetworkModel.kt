/*
 * Sealed model of a payment method's trailing content, where the JSON "type" field selects which
 * subclass is deserialized.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "type"
)
sealed class PaymentMethodTrailingContentNetworkModel {

    @HierarchySerialization.Subtype(
        typeDiscriminator = "asset"
    )
    /**
     * Matched when type is "asset"; the asset is required and the asset node is optional.
     */
    data class Asset(
        @SerializedName("asset") val asset: AssetNetworkModel,
        @SerializedName("asset_node") val assetNode: AssetNodeNetworkModel?
    ): PaymentMethodTrailingContentNetworkModel()

}
