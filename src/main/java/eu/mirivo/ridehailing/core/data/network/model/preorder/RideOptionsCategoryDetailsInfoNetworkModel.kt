/*
 * Holds one name and value row of a category's details, read by Gson, with a child list that may
 * be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class RideOptionsCategoryDetailsInfoNetworkModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("children")
    val children: List<RideOptionsCategoryInfoChildResponse>?,
)
