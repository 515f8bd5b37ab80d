/*
 * Models an action the server attaches to a vehicle card, decoded from JSON where the "type" field
 * picks the subtype. It is either a POST request to a path with string body fields, or a custom
 * action whose own nested "type" picks a client operation such as ringing the vehicle or buying a
 * subscription. Every subtype inherits two optional base fields: display contents shown before the
 * action and an analytics event to report. Both subscription purchase actions carry a
 * SubscriptionPackSourceNetworkModel.
 */
package eu.mirivo.micromobility.vehiclecard.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.MicromobilityDisplayContentNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class VehicleCardActionNetworkModel {
    /**
     * Declared on the sealed base, so any subtype's JSON may carry it. It is null when the field
     * is absent. It is outside the data classes' constructors, so it takes no part in their equals
     * or hashCode.
     */
    @SerializedName("pre_action_display_contents")
    var preActionDisplayContents: List<MicromobilityDisplayContentNetworkModel>? = null
        private set

    /**
     * Same rules as the display contents: optional, set only from inside the class, and ignored by
     * equality.
     */
    @SerializedName("report_event")
    var reportEvent: AnalyticsEventNetworkModel? = null
        private set

    /**
     * Body values are typed as strings, so the body is a flat key-to-string map.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "post_request")
    data class PostRequest(
        @SerializedName("path")
        val path: String,
        @SerializedName("body")
        val body: Map<String, String>,
    ) : VehicleCardActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "custom_action")
    data class CustomAction(
        @SerializedName("action")
        val action: MicromobilityCustomAction,
    ) : VehicleCardActionNetworkModel() {
        /**
         * Reuses the name "type", but it is read inside the "action" object, as in
         * {"type":"custom_action","action":{"type":"ring_vehicle"}}.
         */
        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        sealed interface MicromobilityCustomAction {
            @HierarchySerialization.Subtype(typeDiscriminator = "order_cancel")
            data object OrderCancel : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "order_create")
            data object OrderCreate : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "order_finish")
            data object OrderFinish : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "order_scan_to_ride")
            data object OrderScanToRide : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "order_start")
            data object OrderStart : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "order_start_and_create")
            data object OrderStartAndCreate : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "purchase_subscription")
            data class PurchaseSubscription(
                @SerializedName("source")
                val subscriptionPackSource: SubscriptionPackSourceNetworkModel,
            ) : MicromobilityCustomAction

            /**
             * Reads the same "source" shape as PurchaseSubscription; only the discriminator tells
             * them apart.
             */
            @HierarchySerialization.Subtype(typeDiscriminator = "purchase_subscription_and_start_order")
            data class PurchaseSubscriptionAndStartOrder(
                @SerializedName("source")
                val subscriptionPackSource: SubscriptionPackSourceNetworkModel,
            ) : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "ring_vehicle")
            data object RingVehicle : MicromobilityCustomAction

            @HierarchySerialization.Subtype(typeDiscriminator = "select_payment_method")
            data object SelectPaymentMethod : MicromobilityCustomAction

            /**
             * Fallback for nested action types matching no subtype above.
             */
            @HierarchySerialization.Subtype(typeDiscriminator = "unknown", isFallback = true)
            data object Unknown : MicromobilityCustomAction
        }
    }

    /**
     * Fallback for outer action types; it still inherits the two base fields.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "unknown", isFallback = true)
    data object Unknown : VehicleCardActionNetworkModel()
}
