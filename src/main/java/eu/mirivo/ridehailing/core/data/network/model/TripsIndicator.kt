/*
 * Polymorphic network model for a trip indicator, chosen by the JSON "type" field: "dot" maps to
 * the stateless Dot object and "label" maps to Label carrying its text.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class TripsIndicator {

    @HierarchySerialization.Subtype(typeDiscriminator = "dot")
    data object Dot : TripsIndicator()

    @HierarchySerialization.Subtype(typeDiscriminator = "label")
    data class Label(
        @SerializedName("label")
        val label: String,
    ) : TripsIndicator()
}
