/*
 * Exception with an enum reason plus an optional display title and message, either of which may be
 * null.
 */
package eu.mirivo.client.carsharing.domain.model.error

class VehicleNotAvailableException(
    val reason: Reason,
    val displayMessage: String?,
    val displayTitle: String?,
): Exception() {

    enum class Reason {
        VEHICLE_IN_WRONG_STATE,
        ORDER_VEHICLE_NOT_AVAILABLE,
    }
}
