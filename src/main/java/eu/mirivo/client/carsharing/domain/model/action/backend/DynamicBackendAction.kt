/*
 * Requires only postRequestData; unlike the marker types here, it is not a BaseBackendAction.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.rentals.common.domain.model.PostRequestData

interface DynamicBackendAction {
    val postRequestData: PostRequestData
}
