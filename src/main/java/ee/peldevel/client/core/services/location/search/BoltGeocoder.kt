/*
 * Resolves places to coordinates by two routes. A place-ID lookup goes to the place API and
 * returns an Rx Single that runs on the io scheduler. Suspend geocode and reverse-geocode calls
 * are passed to GeoRequestHandler. fixMissingPlaceFields picks the route from the GeocodeModel
 * subtype, then copies the input's location and place sources onto the result, so the returned
 * model keeps the input's origin.
 */
package ee.peldevel.client.core.services.location.search

import ee.peldevel.client.core.data.models.PlaceDetailsResponse
import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodedModel

import eu.mirivo.client.locationcore.data.network.api.PlaceApi
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.locationcore.util.copy
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea

import io.reactivex.Single

import javax.inject.Inject

class BoltGeocoder @Inject constructor(
    private val apiCreator: BoltApiCreator,
    private val geoRequestHandler: GeoRequestHandler,
    private val rxSchedulers: RxSchedulers,
    private val smartPickupMapper: SmartPickupMapper,
) {

    /**
     * Built on first use, so constructing the geocoder never creates the API client, and every
     * later call reuses that same instance.
     */
    private val api by lazy {
        apiCreator.createApiForService(PlaceApi::class.java)
    }

    /**
     * The raw source string is converted to the API's PlaceSource before the request. subscribeOn
     * moves both the network call and the mapping onto the io scheduler, and results arrive there
     * unless the caller switches threads.
     */
    fun geocodeByPlaceId(placeId: String, source: String): Single<PlaceIdResult> {
        val apiSource = PlaceSource.convertSource(source)
        return api.findExternalSourceAddressDetails(apiSource, placeId)
            .map { mapResult(it) }
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * Keeps only the coordinates and the optional custom pickup and destination areas. A missing
     * area stays null and is not passed to the mapper.
     */
    private fun mapResult(it: PlaceDetailsResponse): PlaceIdResult {
        return PlaceIdResult(
            lat = it.lat,
            lng = it.lng,
            pickupArea = it.pickupCustomArea?.let { smartPickupMapper.map(it) },
            destinationArea = it.destinationCustomArea?.let { smartPickupMapper.map(it) },
        )
    }

    /**
     * Address input is forward-geocoded and coordinate input is reverse-geocoded. FullInfo is
     * returned as it is, with no request. The formattedAddress of LatLngInfo is not used here.
     */
    suspend fun fixMissingPlaceFields(info: GeocodeModel, reason: ReverseGeocodeReason): LatLngModel.Detailed {
        return when (info) {
            is GeocodeModel.AddressInfo -> {
                geocode(info.address)
                    .latLngModel
                    .copy(
                        locationSource = info.locationSource,
                        placeSource = info.placeSource,
                    )
            }
            is GeocodeModel.LatLngInfo -> {
                reverseGeocode(info.latitude, info.longitude, reason)
                    .latLngModel
                    .copy(
                        locationSource = info.locationSource,
                        placeSource = info.placeSource,
                    )
            }
            is GeocodeModel.FullInfo -> info.latLngModel
        }
    }

    suspend fun geocode(address: String): ReverseGeocodedModel.FilledModel {
        return geoRequestHandler.geocode(address)
    }

    suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
        reason: ReverseGeocodeReason
    ): ReverseGeocodedModel {
        // The handler receives the reason's value as its tag.
        return geoRequestHandler.reverseGeocode(latitude, longitude, reason.value)
    }

    suspend fun reverseGeocodeAndSnap(
        latLngModel: LatLngModel,
        reason: ReverseGeocodeReason
    ): ReverseGeocodedModel.SnappedModel {
        return geoRequestHandler.reverseGeocodeAndSnap(
            latitude = latLngModel.lat,
            longitude = latLngModel.lng,
            reason = reason.value
        )
    }

    /**
     * A plain class rather than a data class, so it has no value equality and no generated
     * toString.
     */
    class PlaceIdResult(
        val lat: Double,
        val lng: Double,
        val pickupArea: SmartPickupArea?,
        val destinationArea: SmartPickupArea?,
    )
}
