/*
 * Turns the optional business portal entry of the location config into availability info, as one
 * implementation of the cross-domain mapper contract.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.BoltForBusinessServiceInfo
import javax.inject.Inject

class BoltForBusinessServiceInfoMapper @Inject constructor() :
    CrossDomainMapper<GetLocationConfigResponse.AvailableServiceResponse.BusinessPortalResponse, BoltForBusinessServiceInfo> {

    fun map(from: GetLocationConfigResponse.AvailableServiceResponse.BusinessPortalResponse?): BoltForBusinessServiceInfo {
        // A missing portal entry means Unavailable; otherwise its url is exposed through
        // Available.
        return if (from == null) {
            BoltForBusinessServiceInfo.Unavailable
        } else {
            BoltForBusinessServiceInfo.Available(
                url = from.url,
            )
        }
    }
}
