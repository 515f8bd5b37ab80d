/*
 * Shared shape for order presentation payloads whose concrete subtype is chosen by the JSON "type"
 * field.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface TypedOrderPresentationNetworkModel {
    val mapPin: OrderMapPinNetworkModel?
}
