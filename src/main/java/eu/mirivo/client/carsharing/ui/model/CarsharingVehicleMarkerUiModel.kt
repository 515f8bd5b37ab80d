/*
 * Immutable marker data for one vehicle: location, anchor, icon and optional scaling, with zIndex
 * supplied through MapActionBatchProcessor.HasZIndex.
 */
package eu.mirivo.client.carsharing.ui.model

import android.graphics.Bitmap
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.worksplit.MapActionBatchProcessor

data class CarsharingVehicleMarkerUiModel(
    val id: String,
    val location: Location,
    val anchorX: Float,
    val anchorY: Float,
    override val zIndex: Float,
    val icon: Bitmap,
    val scaleConfig: ScaleConfig?,
    val fixedScale: Float?,
    val payload: Any?,
) : MapActionBatchProcessor.HasZIndex {

    /**
     * Pairs zoom-level bounds with marker-scale bounds; nothing here checks that each min is below
     * its max.
     */
    data class ScaleConfig(
        val minZoomLevel: Float,
        val maxZoomLevel: Float,
        val minMarkerScale: Float,
        val maxMarkerScale: Float,
    )
}
