/*
 * Gson-mapped row of the welcome modal: an HTML title and subtitle with a leading icon asset.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel

class VehicleInspectionWelcomeItemNetworkModel(
    @SerializedName("title_html")
    val title: String,
    @SerializedName("subtitle_html")
    val subtitle: String,
    @SerializedName("leading_icon")
    val leadingIcon: CarsharingAssetNetworkModel
)
