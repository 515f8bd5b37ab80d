/*
 * Immutable, Java-serializable data for one offline-mode vehicle card, including its action
 * buttons and the analytics screen used for reporting.
 */
package eu.mirivo.client.carsharing.domain.model.offlinemode

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsScreen
import java.io.Serializable

data class CarsharingOfflineModeVehicleCard(
    val title: String,
    val licensePlate: String,
    val imageUrl: String,
    val buttons: List<CarsharingOfflineModeButton>,
    val reportScreen: CarsharingAnalyticsScreen,
) : Serializable
