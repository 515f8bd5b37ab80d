/*
 * One name/value line of a ride category's info group.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class RideOptionsCategoryInfoChildResponse(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)
