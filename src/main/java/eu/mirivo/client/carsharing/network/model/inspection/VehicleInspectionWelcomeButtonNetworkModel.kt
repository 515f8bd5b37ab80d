/*
 * Gson-mapped title and raw UI-type string for the welcome modal's start button.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName

class VehicleInspectionWelcomeButtonNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("ui_type")
    val uiType: String,
)
