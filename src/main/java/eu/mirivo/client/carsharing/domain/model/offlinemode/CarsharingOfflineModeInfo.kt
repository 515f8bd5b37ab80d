/*
 * Wraps the offline-mode settings in one serializable value.
 */
package eu.mirivo.client.carsharing.domain.model.offlinemode

import java.io.Serializable

data class CarsharingOfflineModeInfo(
    val settings: CarsharingOfflineModeSettings
) : Serializable
