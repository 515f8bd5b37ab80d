/*
 * Holds an asset, a title and a display timeout in milliseconds for a post-submit modal,
 * serializable as one value.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import java.io.Serializable

data class VehicleInspectionPostSubmitModal(
    val asset: CarsharingAsset,
    val title: String,
    val displayTimeoutMs: Long,
) : Serializable
