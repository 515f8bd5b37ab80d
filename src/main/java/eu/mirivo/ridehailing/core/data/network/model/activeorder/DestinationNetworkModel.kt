/*
 * Gson model for one destination stop of an order. It has a required address and coordinates, an
 * optional id, place id, subtitle, message and visited flag, and an optional action. The action is
 * polymorphic and is chosen by its type field, with a fallback so that unrecognised action types
 * still parse.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.ridehailing.core.data.network.model.TourResponse

data class DestinationNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("visited")
    val visited: Boolean?,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("action")
    val action: Action?,
) {

    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface Action {

        @HierarchySerialization.Subtype(typeDiscriminator = "attraction")
        data class AttractionAction(
            @SerializedName("attraction")
            val attraction: TourResponse.Route.DestinationStop.Attraction
        ) : Action

        /**
         * Any action whose type value matches no other subtype decodes to this object instead of
         * failing.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "unknown", isFallback = true)
        data object UnknownAction : Action

    }

}
