/*
 * Defines every screen the pre-order flow can be in as one closed, serializable hierarchy.
 * Flag-free screens are singleton data objects, and screens needing context are data classes
 * compared by value. ConfirmPickup and ChooseOnMap share the ConfirmOnMap parent so both
 * map-confirmation steps can be matched together.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import java.io.Serializable

sealed class PreOrderScreenState : Serializable {

    data object None : PreOrderScreenState()

    data object SearchHome : PreOrderScreenState()
    data object SearchWork : PreOrderScreenState()

    data class SearchPickup(
        val backToConfirmation: Boolean,
        val initialScreen: Boolean
    ) : PreOrderScreenState()

    data class SearchDestination(
        val backToConfirmation: Boolean,
        val initialScreen: Boolean
    ) : PreOrderScreenState()

    /**
     * Has no fields of its own, and only the two classes below extend it, so a when over
     * ConfirmOnMap is exhaustive with those two branches.
     */
    sealed class ConfirmOnMap : PreOrderScreenState()

    /**
     * Calling ConfirmPickup() with no arguments yields an empty address, no return to confirmation
     * and snapping enabled.
     */
    data class ConfirmPickup(
        val startAddress: String = "",
        val backToConfirmation: Boolean = false,
        val snapToFirstPickup: Boolean = true,
    ) : ConfirmOnMap()

    /**
     * Unlike ConfirmPickup, the return flag here defaults to true.
     */
    data class ChooseOnMap(
        val destinationIndex: Int,
        val returnToConfirmation: Boolean = true,
    ) : ConfirmOnMap()

    data class AllDriversAreBusy(
        val pickup: LatLngModel.Detailed,
        val destinations: Destinations,
        val categoryId: String?,
        val riderName: String?,
        val riderPhone: String?,
    ) : PreOrderScreenState()

    data class Home(
        val showLocationDisabledIfAvailable: Boolean = true
    ) : PreOrderScreenState()

    data object CategorySelection : PreOrderScreenState()

    data class ConfirmPrice(val isErrorBodyContainsPrice: Boolean) : PreOrderScreenState()

    data object ScheduledRide : PreOrderScreenState()
    data object ReviewScheduledRide : PreOrderScreenState()

    data object DriverShopping : PreOrderScreenState()
}
