/*
 * Exposes the stored vehicle report row, or null when there is none, as a flow of domain report
 * models, converting on every upstream emission.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.carsharing.data.database.model.VehicleReportDbModel
import eu.mirivo.client.carsharing.domain.model.VehicleReportModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveReportFlow(
    private val upstream: Flow<VehicleReportDbModel?>,
    private val dataSource: CarsharingOfflineModeDataSourceImpl,
) : Flow<VehicleReportModel?> {
    override suspend fun collect(collector: FlowCollector<VehicleReportModel?>) {
        // Each collect subscribes to upstream anew with its own converting collector.
        upstream.collect(ObserveReportCollector(collector, dataSource))
    }
}
