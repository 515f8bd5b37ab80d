/*
 * Wraps the offline-mode settings so that a response may carry no settings at all.
 */
package eu.mirivo.client.carsharing.network.model.offlinemode

import com.google.gson.annotations.JsonAdapter
import eu.mirivo.client.carsharing.network.adapter.CarsharingOfflineModeSettingsWrapperAdapter

/**
 * Gson parses this type through the named adapter instead of mapping its field by reflection.
 */
@JsonAdapter(CarsharingOfflineModeSettingsWrapperAdapter::class)
data class CarsharingOfflineModeSettingsWrapperNetworkModel(
    val offlineModeSettings: CarsharingOfflineModeSettingsNetworkModel?
)
