/*
 * Gson-mapped block entry that pairs required display data with an optional backend action, which
 * is null when absent.
 */
package eu.mirivo.client.carsharing.network.model.content

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

data class CarsharingBlockItem(
    @SerializedName("data") val data: CarsharingBlockItemData,
    @SerializedName("action") val action: BackendActionNetworkModel?
)
