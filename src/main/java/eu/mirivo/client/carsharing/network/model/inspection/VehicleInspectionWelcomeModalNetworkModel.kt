/*
 * Gson-mapped welcome modal for the inspection flow, built from an id, a title, an asset, item
 * rows and a start button.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel

class VehicleInspectionWelcomeModalNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("asset")
    val asset: CarsharingAssetNetworkModel,
    @SerializedName("items")
    val items: List<VehicleInspectionWelcomeItemNetworkModel>,
    @SerializedName("start_button")
    val startButton: VehicleInspectionWelcomeButtonNetworkModel
)
