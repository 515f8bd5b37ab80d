/*
 * Reads the destination stop limit from the location config, using 3 when the response or its
 * maxStops is null.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import javax.inject.Inject

class DestinationMapper @Inject constructor() {

    fun map(from: GetLocationConfigResponse.DestinationResponse?): ServiceAvailabilityInfo.Destination {
        return ServiceAvailabilityInfo.Destination(
            maxStops = from?.maxStops ?: ServiceAvailabilityInfo.DEFAULT_DESTINATION_MAX_STOPS_COUNT
        )
    }
}
