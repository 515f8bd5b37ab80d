/*
 * Gson model of an offline-mode vehicle card: its title, license plate, image URL, button list and
 * report screen, each read from its annotated JSON key.
 */
package eu.mirivo.client.carsharing.network.model.offlinemode

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsScreenNetworkModel

/**
 * Every field is a non-null Kotlin type, so callers read them without null checks.
 */
data class CarsharingOfflineModeVehicleCardNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("license_plate")
    val licensePlate: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("buttons")
    val buttons: List<CarsharingOfflineModeButtonNetworkModel>,
    @SerializedName("report_screen")
    val reportScreen: CarsharingAnalyticsScreenNetworkModel,
)
