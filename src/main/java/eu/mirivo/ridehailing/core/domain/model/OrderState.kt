/*
 * Models a ride order's possible states as a sealed hierarchy, each with a fixed name string and
 * an isActive flag; Finished, Completed, Cancelled and Retry report inactive, and every other
 * state reports active.
 */
package eu.mirivo.ridehailing.core.domain.model

sealed class OrderState(val name: String, val isActive: Boolean) {

    /**
     * Equality compares hasDriverRefused, so Requesting(true) does not equal Requesting().
     */
    data class Requesting(val hasDriverRefused: Boolean = false) : OrderState(name = "Requesting", isActive = true)

    data object PinToMatch : OrderState(name = "PinToMatch", isActive = true)

    data object DriverAccepted : OrderState(name = "DriverAccepted", isActive = true)

    data object DriverArrived : OrderState(name = "DriverArrived", isActive = true)

    data object Finished : OrderState(name = "Finished", isActive = false)

    data object Completed : OrderState(name = "Completed", isActive = false)

    data class DrivingToDestination(val hasArrived: Boolean) : OrderState(name = "DrivingToDestination", isActive = true)

    data class Cancelled(val error: OrderError) : OrderState(name = "Cancelled", isActive = false)

    data object Retry : OrderState(name = "Retry", isActive = false)
}
