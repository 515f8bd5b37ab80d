/*
 * Geofencing data is either absent or a hashed list of items. The "type" field picks the subtype:
 * "empty" gives Empty and "present" gives Present.
 */
package eu.mirivo.ridehailing.core.domain.model.geofencing

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization
import java.io.Serializable

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class GeofencingLocation : Serializable {

    /**
     * Empty has no fields, so the "empty" tag alone rebuilds it. Code that matches on Empty relies
     * on there being a single instance.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "empty")
    object Empty : GeofencingLocation() {
        // Keeps the singleton after Java deserialization
        private fun readResolve(): Any = Empty
    }

    /**
     * Even when present, geofencingItems may be null; hash is always required.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "present")
    data class Present(
        @SerializedName("geofencing_items")
        val geofencingItems: List<GeofencingItem>?,

        @SerializedName("hash")
        val hash: String,
    ) : GeofencingLocation()
}
