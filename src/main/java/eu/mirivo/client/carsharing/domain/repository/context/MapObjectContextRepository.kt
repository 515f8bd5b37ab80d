/*
 * Declares a map object context store with three independent slots (order, pre-order vehicle,
 * overview), each settable or clearable, whose combined result is observed as one nullable stream.
 */
package eu.mirivo.client.carsharing.domain.repository.context

import eu.mirivo.client.carsharing.domain.model.context.MapObjectContext
import kotlinx.coroutines.flow.Flow

interface MapObjectContextRepository {
    fun observeMapObjectContext(): Flow<MapObjectContext?>

    fun setOrderContext(context: MapObjectContext?)
    fun clearOrderContext()

    fun setPreOrderVehicleContext(context: MapObjectContext?)
    fun clearPreOrderVehicleContext()

    fun setOverviewContext(context: MapObjectContext?)
    fun clearOverviewContext()
}
