/*
 * Identifies a ride category by its id together with the order system it belongs to.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class CategoryReferenceNetworkModel(
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("order_system")
    val orderSystem: RideOptionsOrderSystemNetworkModel,
)
