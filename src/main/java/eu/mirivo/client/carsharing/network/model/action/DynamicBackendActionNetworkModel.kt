/*
 * Contract for backend actions that carry a PostRequestNetworkModel payload.
 */
package eu.mirivo.client.carsharing.network.model.action

import eu.mirivo.client.rentals.common.data.network.model.PostRequestNetworkModel

interface DynamicBackendActionNetworkModel {
    val payload: PostRequestNetworkModel
}
