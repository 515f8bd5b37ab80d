/*
 * Resolves the Country of a coordinate by reverse geocoding it with the CheckCountryChanged reason
 * and looking up the returned country code.
 */
package eu.mirivo.client.locationcore.domain.interactor

import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.locationcore.domain.model.LatLngModel

import javax.inject.Inject

class GetCountryByLatLngUseCase @Inject constructor(private val geoRequestHandler: GeoRequestHandler) : SuspendingUseCaseWithArgs<LatLngModel, Country?> {

    override suspend fun execute(args: LatLngModel): Country? {
        val response = geoRequestHandler.reverseGeocode(args.lat, args.lng, ReverseGeocodeReason.CheckCountryChanged.value)
        // A response without a country passes a null code to Country.findByCode, which decides the
        // result for that case.
        return Country.findByCode(response.country?.countryCode)
    }
}
