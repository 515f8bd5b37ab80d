/*
 * Closed, serializable set of address-search states, so a when over them can be exhaustive.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

sealed class AddressSearchState : Serializable {

    data class Home(val notification: PreOrderNotification? = null) : AddressSearchState()

    data class SearchPickup(val selectText: Boolean = false) : AddressSearchState()

    /**
     * Defaults to index 0, the first destination slot.
     */
    data class SearchDestination(val destinationIndex: Int = 0) : AddressSearchState()

    data object ConfirmRoute : AddressSearchState()
}
