/*
 * Describes a pickup point: its coordinates, how it was chosen and whether it is confirmed.
 * isConfirmed is derived from confirmedState, which is sealed so its three cases can be matched
 * exhaustively.
 */
package eu.mirivo.client.locationcore.domain.model

import java.io.Serializable

interface PickupLocation : Serializable {
    val latLngModel: LatLngModel?
    val interactionMethod: InteractionMethod?
    val confirmedState: ConfirmedState

    val isConfirmed: Boolean
        get() = confirmedState.isConfirmed

    sealed interface ConfirmedState : Serializable {
        val isConfirmed: Boolean

        data object NotConfirmed : ConfirmedState {
            override val isConfirmed: Boolean = false
        }

        data object Confirmed : ConfirmedState {
            override val isConfirmed: Boolean = true
        }

        /**
         * Counts as confirmed and keeps the id of the favorite that confirmed it.
         */
        data class ConfirmedByFavorite(val favoriteId: Long) : ConfirmedState {
            override val isConfirmed: Boolean = true
        }
    }
}
