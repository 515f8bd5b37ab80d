/*
 * Bundles a welcome screen's id, title, header asset, item rows and start button; Java
 * serialization covers all nested values.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import java.io.Serializable

data class VehicleInspectionWelcomeModal(
    val id: String,
    val title: String,
    val asset: CarsharingAsset,
    val items: List<VehicleInspectionWelcomeItem>,
    val startButton: VehicleInspectionWelcomeButton,
) : Serializable
