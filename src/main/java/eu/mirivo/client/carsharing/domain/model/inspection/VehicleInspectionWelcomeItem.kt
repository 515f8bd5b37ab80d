/*
 * Describes one row with a title, subtitle and leading icon, and is Serializable like the modal
 * holding it.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import java.io.Serializable

data class VehicleInspectionWelcomeItem(
    val title: String,
    val subtitle: String,
    val leadingIcon: CarsharingAsset,
) : Serializable
