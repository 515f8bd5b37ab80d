/*
 * Holds polled vehicles grouped by category id and then by an inner string key, plus the next
 * update time in seconds and the overview invalidation key state.
 */
package eu.mirivo.ridehailing.core.domain.model.vehicles

data class SelectedVehiclesEntity(
    val nextUpdateTimeInSec: Long,
    val vehiclesByCategoryId: Map<String, Map<String, VehiclesPollingResult.Vehicle>> = emptyMap(),
    val overviewInvalidationKey: InvalidationKeyState = InvalidationKeyState.Unknown,
) {
    /**
     * Counts matching vehicles across every category, so two categories holding 2 and 1 matching
     * vehicles give 3, and an empty map gives 0.
     */
    fun getVehicleTypeAmount(vehicleType: VehiclesPollingResult.VehicleType): Int =
        vehiclesByCategoryId.values.sumOf { vehicles -> vehicles.values.count { it.type == vehicleType } }
}
