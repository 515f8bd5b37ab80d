/*
 * Carries the starting point for choosing a location on the map.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2

/**
 * Only location and isPrecise are required; the zoom limits and smart pickup data default to null.
 */
data class InitialChoseOnMapLocation(
    val location: LatLngModel,
    val isPrecise: Boolean,
    val maxZoom: Float? = null,
    val singleLocationZoom: Float? = null,
    val smartPickup: SmartPickupV2? = null,
    val smartPickupArea: SmartPickupArea? = null,
)
