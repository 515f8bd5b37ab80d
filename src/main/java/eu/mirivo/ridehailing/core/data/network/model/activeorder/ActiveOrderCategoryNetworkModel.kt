/*
 * Gson model of the ride category attached to an active order, with its name, its group and
 * category details reused from the preorder models.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryDetailsNetworkModel

data class ActiveOrderCategoryNetworkModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("details")
    val details: RideCategoryDetailsNetworkModel,
)
