/*
 * Orders vehicle-marker batch items by their distance from a fixed map center, so sorting with it
 * puts the nearest markers first.
 */
package eu.mirivo.client.carsharing.ui

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.utils.distanceTo
import ee.peldevel.map.worksplit.MapActionBatchProcessor.ProcessorItem
import eu.mirivo.client.carsharing.ui.model.CarsharingVehicleMarkerUiModel
import java.util.Comparator

class CarsharingClosestFirstMarkerComparator(
    private val mapCenter: Location
) : Comparator<ProcessorItem<CarsharingVehicleMarkerUiModel>> {

    override fun compare(
        o1: ProcessorItem<CarsharingVehicleMarkerUiModel>,
        o2: ProcessorItem<CarsharingVehicleMarkerUiModel>
    ): Int {
        // Equal distances return 0, so tied markers keep whatever order the sort leaves them in.
        return mapCenter.distanceTo(o1.item.location).compareTo(
            other = mapCenter.distanceTo(o2.item.location)
        )
    }
}
