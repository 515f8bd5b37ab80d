/*
 * Models an effect on a vehicle marker image, chosen by the JSON "type" field.
 */
package eu.mirivo.client.carsharing.network.model.response

import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class CarVehicleMarkerImageEffectNetworkModel {
    /**
     * A "type" of "unavailable" maps to this single stateless object.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "unavailable")
    data object Unavailable : CarVehicleMarkerImageEffectNetworkModel()
}
