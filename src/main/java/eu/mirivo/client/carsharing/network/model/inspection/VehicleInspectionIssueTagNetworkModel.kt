/*
 * Gson model of an issue tag offered on the vehicle inspection screen.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName

data class VehicleInspectionIssueTagNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
)
