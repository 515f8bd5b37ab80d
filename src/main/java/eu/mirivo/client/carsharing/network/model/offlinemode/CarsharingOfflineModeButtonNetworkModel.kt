/*
 * Describes one offline-mode button from the server: its title, optional subtitle and leading
 * image, style and interaction kind, the Bluetooth command it triggers, and the analytics event to
 * report.
 */
package eu.mirivo.client.carsharing.network.model.offlinemode

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel

/**
 * Several JSON keys map to different property names: ui_type becomes style and bluetooth_command
 * becomes bluetoothCommandType. All of these values stay as raw strings.
 */
data class CarsharingOfflineModeButtonNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("leading_image_url")
    val leadingImageUrl: String?,
    @SerializedName("ui_type")
    val style: String,
    @SerializedName("ui_interaction_type")
    val interactionType: String,
    @SerializedName("bluetooth_command")
    val bluetoothCommandType: String,
    @SerializedName("report_event")
    val reportEvent: CarsharingAnalyticsEventNetworkModel
)
