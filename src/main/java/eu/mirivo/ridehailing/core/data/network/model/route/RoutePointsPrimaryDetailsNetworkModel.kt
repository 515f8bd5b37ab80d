/*
 * Models a polymorphic primary-details block whose concrete class is chosen by its "type" field.
 * Every variant shares the HTML text declared on the base class. The action variant nests a second
 * polymorphic hierarchy, also chosen by its own "type" field.
 */
package eu.mirivo.ridehailing.core.data.network.model.route

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.ridehailing.core.data.network.model.pickup.directions.GetPickupDirectionsResponse

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class RoutePointsPrimaryDetailsNetworkModel {
    /**
     * Declared outside any constructor, so the subtypes' data-class equality and toString ignore
     * it. Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    @SerializedName("text_html")
    lateinit var textHtml: String

    @HierarchySerialization.Subtype(typeDiscriminator = "action")
    data class RoutePointActionPrimaryDetailsNetworkModel(
        @SerializedName("action")
        var action: RoutePointActionNetworkModel,
    ) : RoutePointsPrimaryDetailsNetworkModel() {
        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        sealed class RoutePointActionNetworkModel {
            /**
             * Like textHtml, it sits outside the constructor and is left out of the subtypes'
             * data-class equality.
             */
            @SerializedName("analytics_event")
            var analyticsEvent: String? = null

            @HierarchySerialization.Subtype(typeDiscriminator = "get_directions")
            data class GetDirectionsActionNetworkModel(
                @SerializedName("content")
                val pickupDirectionsContent: GetPickupDirectionsResponse.PickupDirectionsContent,
            ) : RoutePointActionNetworkModel()

            /**
             * Marked as the fallback subtype; it carries no fields beyond the inherited analytics
             * event.
             */
            @HierarchySerialization.Subtype(typeDiscriminator = "unknown", isFallback = true)
            data object Unknown : RoutePointActionNetworkModel()
        }
    }

    /**
     * Adds no fields of its own, so only the inherited textHtml carries data.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "text")
    data object RoutePointTextPrimaryDetailsNetworkModel : RoutePointsPrimaryDetailsNetworkModel()
}
