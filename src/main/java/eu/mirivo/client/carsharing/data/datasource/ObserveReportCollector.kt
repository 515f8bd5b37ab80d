/*
 * Converts each nullable report row from upstream into a nullable domain report for the caller's
 * collector.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportModel
import kotlinx.coroutines.flow.FlowCollector

class ObserveReportCollector(
    private val downstream: FlowCollector<VehicleReportModel?>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl,
) : FlowCollector<VehicleReportDbModel?> {
    override suspend fun emit(value: VehicleReportDbModel?) {
        // A null row skips dataSource.entity and is emitted downstream as null.
        val entity = value?.let { with(dataSource) { it.entity() } }
        downstream.emit(entity)
    }
}
