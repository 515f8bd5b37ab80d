/*
 * Extension helpers for LatLngModel and its Detailed variant that read the optional address and
 * location parameter groups, measure distance, and rebuild a model with some fields replaced. The
 * plain LatLngModel may lack either parameter group, so its readers return null or an Unknown
 * source when one is absent. Detailed always has address parameters, so its readers go to them
 * directly. The copy functions read current values through these same getters and pass them to the
 * model's factory.
 */
package eu.mirivo.client.locationcore.util

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.tools.extensions.isNotBlank
import eu.mirivo.client.utils.GeoUtils

fun LatLngModel.hasAddress(): Boolean = addressParams?.address.isNotBlank()

fun LatLngModel.getAddress(): String? = addressParams?.address

fun LatLngModel.Detailed.getAddress(): String = addressParams.address

fun LatLngModel.hasFullAddress(): Boolean = addressParams?.fullAddress.isNotBlank()

fun LatLngModel.getFullAddress(): String? = addressParams?.fullAddress

fun LatLngModel.Detailed.getFullAddress(): String? = addressParams.fullAddress

fun LatLngModel.getPlaceId(): String? = locationParams?.placeId

/**
 * Falls back to LocationSource.Unknown when the model has no location parameters, so callers never
 * receive null.
 */
fun LatLngModel.getLocationSource(): LocationSource = locationParams?.locationSource ?: LocationSource.Unknown

fun LatLngModel.getAddressOrFullAddress(): String? = addressParams?.addressOrFullAddress

fun LatLngModel.Detailed.getAddressOrFullAddress(): String? = addressParams.addressOrFullAddress

fun LatLngModel.getPlaceSource(): PlaceSource = locationParams?.placeSource ?: PlaceSource.Unknown

/**
 * Returns 0 when the other model is null, so a result of 0 can mean either a missing point or two
 * identical coordinates.
 */
fun LatLngModel.getDistance(latLngModel: LatLngModel?): Float {
    return latLngModel?.run {
        GeoUtils.getDistance(this@getDistance.lat, this@getDistance.lng, lat, lng)
    } ?: 0.0f
}

/**
 * Each argument left null keeps the current value, so this copy cannot clear a field to null. For
 * example, copy(address = "A") keeps the coordinates, sources, placeId, fullAddress, precision and
 * accuracy, and replaces only the address.
 */
fun LatLngModel.copy(
    latitude: Double? = null,
    longitude: Double? = null,
    locationSource: LocationSource? = null,
    placeSource: PlaceSource? = null,
    placeId: String? = null,
    address: String? = null,
    fullAddress: String? = null,
    isPrecise: Boolean? = null,
    accuracy: Float? = null
): LatLngModel {
    return LatLngModel.of(
        latitude ?: lat,
        longitude ?: lng,
        locationSource ?: this.getLocationSource(),
        placeSource ?: this.getPlaceSource(),
        placeId ?: this.getPlaceId(),
        address ?: this.getAddress(),
        fullAddress ?: this.getFullAddress(),
        isPrecise ?: this.isPrecise,
        accuracy ?: this.accuracy,
    )
}

/**
 * Uses the same keep-unless-given rule as the plain copy. Detailed.of takes address and
 * fullAddress before placeId, so the argument order here differs from LatLngModel.of.
 */
fun LatLngModel.Detailed.copy(
    latitude: Double? = null,
    longitude: Double? = null,
    locationSource: LocationSource? = null,
    placeSource: PlaceSource? = null,
    placeId: String? = null,
    address: String? = null,
    fullAddress: String? = null,
    isPrecise: Boolean? = null,
    accuracy: Float? = null
): LatLngModel.Detailed {
    return LatLngModel.Detailed.of(
        latitude ?: lat,
        longitude ?: lng,
        locationSource ?: this.getLocationSource(),
        placeSource ?: this.getPlaceSource(),
        address ?: this.addressParams.address,
        fullAddress ?: this.addressParams.fullAddress,
        placeId ?: this.getPlaceId(),
        isPrecise ?: this.isPrecise,
        accuracy ?: this.accuracy,
    )
}
