/*
 * Gson-mapped pair of submit-button settings, one read from the "empty_report" key and one from
 * the "filled_report" key.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName

class VehicleInspectionButtonSettingsNetworkModel(
    @SerializedName("empty_report")
    val emptyReport: VehicleInspectionSubmitButtonNetworkModel,

    @SerializedName("filled_report")
    val filledReport: VehicleInspectionSubmitButtonNetworkModel,
)
