/*
 * Converts map-library Location values and smart pickups into LatLngModel, and derives bounding
 * boxes and centers from LatLngModel points. The bounds helpers share one construction: a square
 * centered on the point, given by two opposite corners. Each corner comes from
 * SphericalUtil.computeOffset applied to the point as a map Location.
 */
package eu.mirivo.client.locationcore.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.util.SphericalUtil

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationAddressDetails
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.utils.GeoUtils
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2

import kotlin.math.sqrt

fun PickupLocation.toLatLngModel(): LatLngModel? {
    return this.latLngModel
}

fun Location.toLatLngModel(
    isPrecise: Boolean? = null,
    source: LocationSource? = null
): LatLngModel {
    // A location with neither address field becomes Local; if either is present it becomes
    // Detailed, with the missing one stored as an empty string. Explicit isPrecise or source
    // arguments win, and source falls back to Unknown.
    return if (address == null && fullAddress == null) {
        LatLngModel.Local(
            latitude,
            longitude,
            LocationPlaceParams(source ?: LocationSource.Unknown, placeId),
            isPrecise = isPrecise ?: this.isPrecise,
            accuracy = accuracy
        )
    } else {
        LatLngModel.Detailed(
            latitude,
            longitude,
            LocationPlaceParams(source ?: LocationSource.Unknown, placeId),
            LocationAddressDetails(
                address ?: "",
                false,
                fullAddress ?: ""
            ),
            isPrecise = isPrecise ?: this.isPrecise,
            accuracy = accuracy
        )
    }
}

fun Location.toLatLngModelSimple(): LatLngModel.Simple {
    return LatLngModel.Simple(
        latitude,
        longitude
    )
}

/**
 * Each corner lies radius times the square root of two from the point, so the square encloses the
 * accuracy circle. With accuracy 10 the corners sit 10 north and 10 east, and 10 south and 10
 * west, a box 20 wide. A null accuracy puts both corners on the point.
 */
fun LatLngModel.toAccuracyBoundsList(): List<LatLngModel> {
    val rawLocation = this.toMapLocation()
    val radius = accuracy?.toDouble() ?: 0.0
    return listOf(
        SphericalUtil.computeOffset(
            rawLocation,
            sqrt(HYPOTENUSE_PROJECTION_FACTOR) * radius,
            ANGLE_NORTH_EAST
        ).toLatLngModel(),
        SphericalUtil.computeOffset(
            rawLocation,
            sqrt(HYPOTENUSE_PROJECTION_FACTOR) * radius,
            ANGLE_SOUTH_WEST
        ).toLatLngModel()
    )
}

/**
 * Same corners as toAccuracyBoundsList, kept as map Locations.
 */
fun LatLngModel.toAccuracyBounds(): LocationBounds {
    val rawLocation = this.toMapLocation()
    val radius = accuracy?.toDouble() ?: 0.0
    return LocationBounds(
        SphericalUtil.computeOffset(
            rawLocation,
            sqrt(HYPOTENUSE_PROJECTION_FACTOR) * radius,
            ANGLE_NORTH_EAST
        ),
        SphericalUtil.computeOffset(
            rawLocation,
            sqrt(HYPOTENUSE_PROJECTION_FACTOR) * radius,
            ANGLE_SOUTH_WEST
        )
    )
}

/**
 * The radius is the distance to other, so the square centered on this point contains other; equal
 * points give a zero-size box.
 */
fun LatLngModel.boundsAround(other: LatLngModel): LocationBounds {
    val rawLocation = this.toMapLocation()
    val radius = GeoUtils.getDistance(lat, lng, other.lat, other.lng).toDouble()
    return LocationBounds(
        SphericalUtil.computeOffset(
            rawLocation,
            sqrt(HYPOTENUSE_PROJECTION_FACTOR) * radius,
            ANGLE_NORTH_EAST
        ),
        SphericalUtil.computeOffset(
            rawLocation,
            sqrt(HYPOTENUSE_PROJECTION_FACTOR) * radius,
            ANGLE_SOUTH_WEST
        )
    )
}

/**
 * One point is returned as is. Otherwise the center of the smallest LatLngBounds holding every
 * point is used, so the list must not be empty.
 */
fun List<LatLngModel>.getCenterLocation(): LatLngModel.Common {
    return when (size) {
        1 -> first().let { LatLngModel.Common(it.lat, it.lng) }
        else -> {
            val boundsBuilder = LatLngBounds.builder()
            forEach {
                boundsBuilder.include(LatLng(it.lat, it.lng))
            }
            val bounds = boundsBuilder.build()
            bounds.center.run { LatLngModel.Common(latitude, longitude) }
        }
    }
}

/**
 * Smart pickup points are always marked precise, with source SmartPickup.
 */
fun SmartPickupV2.getLatLngModel(): LatLngModel {
    return LatLngModel.Local(
        lat,
        lng,
        locationSource = LocationSource.SmartPickup,
        placeSource = PlaceSource.Unknown,
        placeId = placeId,
        isPrecise = true
    )
}

/**
 * Its square root turns a circle radius into the distance from the center to a corner of the
 * enclosing square.
 */
private const val HYPOTENUSE_PROJECTION_FACTOR = 2.0
/**
 * Opposite headings, so the two offsets land on diagonally opposite corners.
 */
private const val ANGLE_NORTH_EAST = 45.0
private const val ANGLE_SOUTH_WEST = 225.0
