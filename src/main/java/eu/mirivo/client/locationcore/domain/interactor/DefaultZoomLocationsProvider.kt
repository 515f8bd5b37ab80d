/*
 * Exposes default locations as an Observable, each emission carrying a whole list.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import io.reactivex.Observable

interface DefaultZoomLocationsProvider {

    fun observeDefaultLocations(): Observable<List<LatLngModel>>
}
