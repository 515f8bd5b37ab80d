/*
 * Carries the arguments for choosing a pickup, either a plain location or a smart pickup point, in
 * one sealed base whose shared fields the two variants fill in different ways. The base's non-open
 * address, lat and lng are fixed from each variant's constructor, while the open fields are read
 * through the variant's overrides.
 */
package ee.peldevel.client.core.interactors.location.selectpickup

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation.ConfirmedState
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle

/**
 * Defaults apply only where a variant passes nothing: a smart pickup point gets isPrecise true,
 * accuracy 0 and allowSelectInCustomArea true.
 */
sealed class SelectPickupArgs(
    open val confirmedState: ConfirmedState,
    open val analyticsBundle: AnalyticsBundle?,
    open var fullAddress: String? = null,
    val address: String?,
    open val isPrecise: Boolean = true,
    open val accuracy: Float = 0f,
    val lat: Double?,
    val lng: Double?,
    open val placeId: String?,
    open val placeSource: String?,
    open val allowSelectInCustomArea: Boolean = true,
    open val customArea: SmartPickupArea?
) {

    /**
     * The name becomes the base address as text, with null staying null, and smartPickupArea
     * becomes customArea; a new location starts NotConfirmed.
     */
    data class Location(
        val name: CharSequence?,
        override var fullAddress: String?,
        val latitude: Double?,
        val longitude: Double?,
        override val placeId: String?,
        override val placeSource: String?,
        override val accuracy: Float,
        override val analyticsBundle: AnalyticsBundle? = null,
        override val isPrecise: Boolean,
        override val allowSelectInCustomArea: Boolean = true,
        val smartPickupArea: SmartPickupArea? = null,
        override val confirmedState: ConfirmedState = ConfirmedState.NotConfirmed
    ) : SelectPickupArgs(
        confirmedState,
        analyticsBundle,
        fullAddress,
        name?.toString(),
        isPrecise,
        accuracy,
        latitude,
        longitude,
        placeId,
        placeSource,
        allowSelectInCustomArea,
        smartPickupArea
    )

    /**
     * Addresses prefer the detailed location's address params and fall back to the smart pickup's,
     * but coordinates and placeId always come from the smart pickup, and placeSource is null.
     */
    data class SmartPickupPoint(
        val smartPickup: SmartPickupV2,
        val smartPickupArea: SmartPickupArea?,
        override val confirmedState: ConfirmedState,
        override val analyticsBundle: AnalyticsBundle? = null,
        val location: LatLngModel.Detailed? = null
    ) : SelectPickupArgs(
        confirmedState = confirmedState,
        analyticsBundle = analyticsBundle,
        fullAddress = location?.addressParams?.fullAddress ?: smartPickup.fullAddress,
        address = location?.addressParams?.address ?: smartPickup.address,
        lat = smartPickup.lat,
        lng = smartPickup.lng,
        placeId = smartPickup.placeId,
        placeSource = null,
        customArea = smartPickupArea,
    )
}
