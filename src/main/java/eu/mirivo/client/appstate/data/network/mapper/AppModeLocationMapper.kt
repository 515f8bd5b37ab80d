/*
 * Builds the last-known-state request from the previous app mode and location, using the same
 * lowercase product strings that the launch-mode constants hold.
 */
package eu.mirivo.client.appstate.data.network.mapper

import dagger.Reusable
import eu.mirivo.client.appstate.data.network.model.LastKnownStateRequest
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import javax.inject.Inject

@Reusable
class AppModeLocationMapper @Inject constructor() {

    fun map(lastAppMode: AppMode?, lastLocationModel: LatLngModel?): LastKnownStateRequest {
        return LastKnownStateRequest(
            location = lastLocationModel?.let {
                LastKnownStateRequest.Location(
                    lat = it.lat,
                    lng = it.lng,
                )
            },
            openedProduct = LastKnownStateRequest.Product(
                product = when (lastAppMode) {
                    AppMode.RENTAL -> "rental"
                    AppMode.TAXI -> "taxi"
                    AppMode.CARSHARING -> "carsharing"
                    else -> "taxi"
                },
            )
        )
    }
}
