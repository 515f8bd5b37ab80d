/*
 * Receives each upload row list from upstream and forwards it downstream as domain upload models.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportPhotoUploadModel
import kotlinx.coroutines.flow.FlowCollector

class ObserveReportPhotoUploadsCollector(
    private val downstream: FlowCollector<List<VehicleReportPhotoUploadModel>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl,
) : FlowCollector<List<VehicleReportPhotoUploadDbModel>> {
    override suspend fun emit(value: List<VehicleReportPhotoUploadDbModel>) {
        // Each row goes through dataSource.entity in order, and an empty list is forwarded as an
        // empty list.
        downstream.emit(value.map { with(dataSource) { it.entity() } })
    }
}
