/*
 * Marks mappers from one available-service network response to a domain type, and holds the status
 * strings they compare.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse

interface CrossDomainMapper<From : GetLocationConfigResponse.AvailableServiceResponse, To> {

    companion object {
        const val STATUS_ACTIVE = "active"
        const val STATUS_DISABLED = "disabled"
    }
}
