/*
 * Exposes stored report photo upload rows as a flow of domain upload models. Each collect call
 * subscribes to upstream separately, and every emitted list is converted before it reaches the
 * caller.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.VehicleReportPhotoUploadDbModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportPhotoUploadModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveReportPhotoUploadsFlow(
    private val upstream: Flow<List<VehicleReportPhotoUploadDbModel>>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl,
) : Flow<List<VehicleReportPhotoUploadModel>> {
    override suspend fun collect(collector: FlowCollector<List<VehicleReportPhotoUploadModel>>) {
        // The collector is created per call, so no state carries over between collections.
        upstream.collect(ObserveReportPhotoUploadsCollector(collector, dataSource))
    }
}
