/*
 * Holds an optional lower and upper float bound from the network; null means that bound was not
 * sent.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName

data class VisibilitySettingNetworkModel(
    @SerializedName("min")
    val min: Float?,
    @SerializedName("max")
    val max: Float?,
)
