/*
 * Icon for a vehicle at a latitude and longitude position; CARSHARING is the only type.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsVehicleIcon(
    val type: Type,
    val latitude: Double,
    val longitude: Double,
    val iconUrl: String,
    val walkingDurationText: String?,
) {
    enum class Type {
        CARSHARING
    }
}
