/*
 * Adapts a smart pickup point into an existing pickup location, so generic pickup handling can use
 * it while it keeps its smart pickup data. The base location comes from the smart pickup's
 * coordinates with the SmartPickup source, is marked fixed with zero accuracy, and always records
 * MOVE_MAP as the interaction method.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.ridehailing.core.domain.model.smartpickup.HasSmartPickupData
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2

/**
 * The name prefers the pickup's address over its name, and the address prefers its own full
 * address over the fullAddress argument.
 */
class SmartPickupLocation(
    val smartPickup: SmartPickupV2,
    val smartArea: SmartPickupArea?,
    confirmedState: PickupLocation.ConfirmedState,
    fullAddress: String?,
) : ExistingPickupLocation(
    latLngModel = LatLngModel.of(
        smartPickup.lat,
        smartPickup.lng,
        LocationSource.SmartPickup,
        placeId = smartPickup.placeId,
        address = smartPickup.address ?: smartPickup.name,
        fullAddress = smartPickup.fullAddress ?: fullAddress,
        isPrecise = true,
        accuracy = 0f,
    ),
    confirmedState = confirmedState,
    interactionMethod = InteractionMethod.MOVE_MAP,
), HasSmartPickupData {

    /**
     * Turns a boolean into a confirmed state, so true gives Confirmed and false gives
     * NotConfirmed.
     */
    constructor(
        smartPickup: SmartPickupV2,
        smartArea: SmartPickupArea?,
        isConfirmed: Boolean,
        fullAddress: String?,
    ) : this(
        smartPickup,
        smartArea,
        if (isConfirmed) PickupLocation.ConfirmedState.Confirmed else PickupLocation.ConfirmedState.NotConfirmed,
        fullAddress
    )

    /**
     * Read once from the smart pickup when the object is built.
     */
    override val index = smartPickup.index
}
