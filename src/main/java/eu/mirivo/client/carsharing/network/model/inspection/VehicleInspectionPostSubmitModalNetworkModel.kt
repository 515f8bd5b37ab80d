/*
 * Gson-mapped modal referenced by the submit button's post-action modal, carrying an asset, an
 * HTML title and a display timeout.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel

class VehicleInspectionPostSubmitModalNetworkModel(
    @SerializedName("asset")
    val asset: CarsharingAssetNetworkModel,

    @SerializedName("title_html")
    val title: String,

    @SerializedName("display_timeout_ms")
    val displayTimeoutMs: Long,
)
