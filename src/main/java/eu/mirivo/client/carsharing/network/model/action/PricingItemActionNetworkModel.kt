/*
 * Gson models for actions on a pricing item, where the JSON "type" value selects the subclass and
 * each subclass may carry an optional "report_event" analytics event.
 */
package eu.mirivo.client.carsharing.network.model.action

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class PricingItemActionNetworkModel {

    @SerializedName("report_event")
    var analyticsEvent: CarsharingAnalyticsEventNetworkModel? = null
        private set

    @HierarchySerialization.Subtype(typeDiscriminator = "intercity_trips_info_card")
    data class OpenIntercityTripsInfoCard(
        @SerializedName("payload") val payload: Payload,
    ) : PricingItemActionNetworkModel() {
        data class Payload(
            @SerializedName("path") val path: String,
            @SerializedName("body") val body: Map<String, JsonElement>,
        )
    }

}
