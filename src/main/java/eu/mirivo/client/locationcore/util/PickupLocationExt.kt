/*
 * Helpers that classify a PickupLocation and read data from its LatLngModel. Any location that is
 * not an ExistingPickupLocation counts as non-existing. Readers return null, 0 or Unknown when
 * there is no model. Source checks use getLocationSource to tell user-chosen and smart pickup
 * points apart.
 */
package eu.mirivo.client.locationcore.util

import eu.mirivo.client.locationcore.domain.model.EmptyPickupLocation
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PickupLocation

/**
 * Returns the location only when it is an ExistingPickupLocation and isConfirmed is true.
 * Otherwise it returns null.
 */
fun PickupLocation.takeIfConfirmed(): ExistingPickupLocation? {
    return takeIfNotEmpty()?.takeIf { it.isConfirmed }
}

fun PickupLocation.takeIfNotEmpty(): ExistingPickupLocation? {
    return this as? ExistingPickupLocation
}

fun PickupLocation.isEmpty(): Boolean = this is EmptyPickupLocation

fun PickupLocation.isNotEmpty(): Boolean = !isEmpty()

/**
 * An EmptyPickupLocation is never valid. A non-empty location with no model is also invalid,
 * because isPrecise then returns false.
 */
fun PickupLocation.isValid(): Boolean = isNotEmpty() && isPrecise()

fun PickupLocation.hasAddress(): Boolean = latLngModel?.hasAddress() == true

fun PickupLocation.getAddress(): String? = latLngModel?.getAddress()

fun PickupLocation.hasFullAddress(): Boolean = latLngModel?.hasFullAddress() == true

fun PickupLocation.getFullAddress(): String? = latLngModel?.getFullAddress()

fun PickupLocation.getPlaceId(): String? = latLngModel?.getPlaceId()

/**
 * Returns 0 when there is no model, so callers cannot tell a missing value from a zero accuracy.
 */
fun PickupLocation.getAccuracy(): Float = latLngModel?.accuracy ?: 0f

fun PickupLocation.isPrecise(): Boolean = latLngModel?.isPrecise ?: false

fun PickupLocation.getLocationSource(): LocationSource = latLngModel?.getLocationSource() ?: LocationSource.Unknown

/**
 * Both User and Deeplink sources count as user updates. Any other source, including Unknown, does
 * not.
 */
fun PickupLocation.isUpdatedByUser(): Boolean = getLocationSource().let {
    it == LocationSource.User || it == LocationSource.Deeplink
}

fun PickupLocation.isSmartPickup(): Boolean = getLocationSource() == LocationSource.SmartPickup
