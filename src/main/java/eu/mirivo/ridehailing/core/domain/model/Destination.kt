/*
 * Serializable destination built around a detailed coordinate model, with visit state, texts,
 * smart pickup data and an optional action. EMPTY serves as a sentinel that isEmpty checks
 * against. createFromInfo converts a DestinationInfo into a Destination.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2
import java.io.Serializable

data class Destination(
    val latLngModel: LatLngModel.Detailed,
    val isVisited: Boolean = false,
    val subtitle: String? = null,
    val message: String? = null,
    val smartPickup: SmartPickupV2? = null,
    val smartPickupArea: SmartPickupArea? = null,
    val action: Action? = null,
) : Serializable {

    /**
     * Computed once at construction and declared outside the constructor, so data-class equals,
     * hashCode and copy ignore it.
     */
    val placeId = latLngModel.getPlaceId()

    /**
     * Uses full data-class equality with EMPTY. For example, a destination at 0.0, 0.0 with blank
     * texts but isVisited = true is not empty.
     */
    val isEmpty: Boolean
        inline get() = this == EMPTY

    val isNotEmpty: Boolean
        inline get() = !isEmpty

    val lat: Double
        inline get() = latLngModel.lat

    val lng: Double
        inline get() = latLngModel.lng

    /**
     * Delegates to LatLngModel's equalsByLatLngNullable on both models, so the visit flag, texts
     * and smart pickup fields play no part.
     */
    fun hasSamePlace(destination: Destination): Boolean {
        return with(LatLngModel) { latLngModel.equalsByLatLngNullable(destination.latLngModel) }
    }

    companion object {
        val EMPTY = Destination(
            latLngModel = LatLngModel.Detailed(
                latitude = 0.0,
                longitude = 0.0,
                address = "",
                fullAddress = "",
                locationSource = LocationSource.Unknown,
            ),
        )

        /**
         * Leaves subtitle, message and action null.
         */
        fun createFromInfo(info: DestinationInfo, isVisited: Boolean = false) = Destination(
            latLngModel = info.toLatLngModel(),
            isVisited = isVisited,
            smartPickup = info.smartPickup,
            smartPickupArea = info.smartPickupArea,
        )
    }

    /**
     * Extends Serializable so that a Destination holding an action can still be serialized.
     */
    interface Action : Serializable
}
