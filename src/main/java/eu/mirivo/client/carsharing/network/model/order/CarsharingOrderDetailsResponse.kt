/*
 * Models the server's carsharing order-details reply as one sealed type with a variant for each
 * order state: active, cancelled, finished, or unknown. The shared fields in the base class hold
 * the order id, map object context and area filters, so every variant has them, while each state's
 * own data sits in a nested payload. The Gson annotation on the base class means deserialization
 * goes through the named adapter rather than reflection over this hierarchy. Consumers branch with
 * an exhaustive when over the variants and then read the payload.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.order.CarsharingOrderDetailsResponseAdapter
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsScreenNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingOverlayContentNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingPaymentItemNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingUserMessageNetworkModel
import eu.mirivo.client.carsharing.network.model.FloatingBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.BottomSheetStickyBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.button.OrderMapButtonsNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionNetworkModel
import eu.mirivo.client.carsharing.network.model.liveactivity.LiveActivityStatusNetworkModel
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeSettingsNetworkModel
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeSettingsWrapperNetworkModel
import eu.mirivo.client.carsharing.network.model.vehiclecard.CarsharingVehicleCardNetworkModel
import eu.mirivo.client.core.data.network.model.rentals.CityAreaFilterNetworkModel

/**
 * Each subclass passes a fixed literal for type, serialized under the key type, so a parsed
 * object's type string and its Kotlin class agree.
 */
@JsonAdapter(CarsharingOrderDetailsResponseAdapter::class)
sealed class CarsharingOrderDetailsResponse(
    @SerializedName("type")
    val type: String,
) {

    /**
     * These shared fields are mutable properties in the class body rather than constructor
     * parameters, so subclasses need not forward them and they can be filled after construction.
     */
    @SerializedName("order_id")
    var orderId: String = ""

    @SerializedName("map_object_context")
    var mapObjectContext: String? = null

    /**
     * City area filters and inverted area group filters use the same model and stay null when the
     * reply omits them, which is distinct from an empty list.
     */
    @SerializedName("city_area_filters")
    var cityAreaFilters: List<CityAreaFilterNetworkModel>? = null

    @SerializedName("inverted_area_group_filters")
    var invertedAreaGroupFilters: List<CityAreaFilterNetworkModel>? = null

    /**
     * The active variant carries the richest payload because it drives the live order screen.
     */
    data class ActiveResponse(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderDetailsResponse("active") {

        /**
         * The vehicle card, order sheet and polling info are non-null, so callers read them
         * without checks, while every other part may be absent from the reply.
         */
        data class Payload(
            @SerializedName("vehicle_card")
            val vehicleCard: CarsharingVehicleCardNetworkModel,
            @SerializedName("live_activity_status")
            val liveActivityStatus: LiveActivityStatusNetworkModel?,
            @SerializedName("order_sheet")
            val orderSheet: CarsharingOrderSheetNetworkModel,
            @SerializedName("vehicle_map_object")
            val orderMapVehicle: CarsharingOrderMapVehicleNetworkModel?,
            @SerializedName("order_destination")
            val orderDestination: OrderDestinationDataNetworkModel?,
            @SerializedName("polling_info")
            val pollingInfo: PollingInfo,
            @SerializedName("overlay_content")
            val overlayContent: CarsharingOverlayContentNetworkModel?,
            @SerializedName("report_screen")
            val analyticsScreen: CarsharingAnalyticsScreenNetworkModel?,
            @SerializedName("promotion_banners")
            val vehicleStickyBanners: List<BottomSheetStickyBannerNetworkModel>?,
            @SerializedName("floating_banners")
            val floatingBanners: List<FloatingBannerNetworkModel>?,
            @SerializedName("user_message")
            val userMessage: CarsharingUserMessageNetworkModel?,
            @SerializedName("offline_mode")
            val offlineModeSettingsWrapper: CarsharingOfflineModeSettingsWrapperNetworkModel?,
            @SerializedName("vehicle_inspection")
            val vehicleInspection: VehicleInspectionNetworkModel?,
            @SerializedName("side_flow")
            val sideFlow: OrderSideFlowNetworkModel?,
            @SerializedName("finish_confirmation_flows")
            val finishConfirmationFlows: List<FinishOrderConfirmationFlowNetworkModel>?,
            @SerializedName("map_buttons")
            val orderMapButtons: OrderMapButtonsNetworkModel?,
        ) {
            // Flattens the offline-mode wrapper so callers get null when either the wrapper or its
            // inner settings are missing, instead of chaining the safe call themselves.
            val offlineModeSettings: CarsharingOfflineModeSettingsNetworkModel?
                get() = offlineModeSettingsWrapper?.offlineModeSettings

            // The interval is in milliseconds, so a value of 3000 means one poll every three
            // seconds, and the flag says whether polling continues while the app is in the
            // background.
            data class PollingInfo(
                @SerializedName("poll_interval_ms")
                val pollIntervalMs: Long,
                @SerializedName("poll_in_background")
                val pollInBackground: Boolean,
            )
        }
    }

    /**
     * A cancelled order only needs a message, which is required here.
     */
    data class CancelledResponse(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderDetailsResponse("cancelled") {
        data class Payload(
            @SerializedName("user_message")
            val userMessage: CarsharingUserMessageNetworkModel,
        )
    }

    data class FinishedResponse(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderDetailsResponse("finished") {
        /**
         * The feedback reasons and payment items are required lists, while banners may be missing.
         */
        data class Payload(
            @SerializedName("negative_reasons")
            val negativeReasons: List<CarsharingFeedbackReasonNetworkModel>,
            @SerializedName("payment_items")
            val paymentItems: List<CarsharingPaymentItemNetworkModel>,
            @SerializedName("banners")
            val banners: List<FloatingBannerNetworkModel>?,
        )
    }

    /**
     * Unknown has no payload, so only the shared base fields and their defaults are available on
     * it.
     */
    class Unknown : CarsharingOrderDetailsResponse("")
}
