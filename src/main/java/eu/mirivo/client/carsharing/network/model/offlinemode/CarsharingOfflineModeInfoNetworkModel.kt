/*
 * Wraps the offline-mode settings object under the single JSON key settings.
 */
package eu.mirivo.client.carsharing.network.model.offlinemode

import com.google.gson.annotations.SerializedName

data class CarsharingOfflineModeInfoNetworkModel(
    @SerializedName("settings")
    val settings: CarsharingOfflineModeSettingsNetworkModel
)
