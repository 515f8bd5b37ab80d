/*
 * Models the JSON body of an active ride-hailing order as Kotlin types, where each @SerializedName
 * ties a JSON key to a property. The top-level class holds the order's identity, state, payment,
 * pricing, safety and UI sections. The nested classes model the sections that belong only to this
 * response. The companion object lists the state strings the order may report. Decoding is
 * one-way, from JSON into immutable values, and only the pre-authorisation section picks its class
 * at runtime, from its "type" field.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.client.contactoptionscore.network.models.GetContactOptionsResponse
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.offers.PriceBiddingOfferListResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitResponse
import eu.mirivo.ridehailing.core.data.network.model.OrderConfigsResponse
import eu.mirivo.ridehailing.core.data.network.model.StickyViewNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.TipsNetworkResponse
import eu.mirivo.ridehailing.core.data.network.model.TripAnomalyResponse

/**
 * Only version, orderHandle, configs and routeSection are declared non-null; every other section
 * is nullable, so code reading this must handle each one being absent. state is a plain String
 * rather than an enum, so a state value missing from the companion list still parses. The
 * top-level version is separate from the version inside tips.
 */
data class OrderResponse(
    @SerializedName("version") val version: Int,
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("state") val state: String?,
    @SerializedName("retry_time") val retryTime: Int?,
    @SerializedName("category_id") val orderSearchCategoryId: Long?,
    @SerializedName("emergency_phone_number") val emergencyPhoneNumber: String?,
    @SerializedName("promotion_price_prediction_str") val promoPredictedPrice: String?,
    @SerializedName("promotion_upfront_price_str") val promoUpfrontPrice: String?,
    @SerializedName("paid_wait_time_free_seconds") val freeWaitTimeInSeconds: Int?,
    @SerializedName("car_icon_url") val carIconUrl: String?,
    @SerializedName("safety_toolkit") val safetyToolkit: SafetyToolkitResponse?,
    @SerializedName("configs") val configs: OrderConfigsResponse,
    @SerializedName("payment_data") val paymentData: PaymentData?,
    @SerializedName("active_order_ui") val presentation: TypedOrderPresentationNetworkModel?,
    @SerializedName("is_driver_shopping_enabled") val isDriverShoppingEnabled: Boolean?,
    @SerializedName("destinations_hash") val destinationsHash: String?,
    @SerializedName("bottom_sheet_sticky_view") val bottomSheetStickyViewNetworkModel: StickyViewNetworkModel?,
    @SerializedName("waiting_time_details_ui") val waitingTimeDetailsNetworkModel: WaitingTimeDetailsNetworkModel?,
    @SerializedName("banners") val banners: List<OrderRelatedBanner>?,
    @SerializedName("ride_search_category") val rideSearchCategory: ActiveOrderCategoryNetworkModel?,
    @SerializedName("bottom_menu") val bottomMenu: List<BaseBottomMenuActionNetworkModel>?,
    @SerializedName("tips_versioned") val tips: VersionTips?,
    @SerializedName("trip_anomaly") val tripAnomaly: TripAnomalyResponse?,
    @SerializedName("confirmation_request") val confirmationRequest: OrderConfirmationRequestNetworkModel?,
    @SerializedName("change_payment_method_state") val changePaymentMethodState: String?,
    @SerializedName("preauthorisation") val preAuthorisation: PaymentPreAuthorisationNetworkModel?,
    @SerializedName("driver_summary") val driverSummaryNetwork: DriverSummaryNetwork?,
    @SerializedName("food_providers") val foodProviders: List<FoodProviderNetwork>?,
    @SerializedName("pickup_confirmation_safety_data") val pickupConfirmationSafetyData: PickupSafetyDataNetworkModel?,
    @SerializedName("pickup_info") val pickupInfoResponse: PickUpInfoResponse?,
    @SerializedName("contact_options") val contactOptions: List<GetContactOptionsResponse.ContactOption>?,
    @SerializedName("offer_list") val priceBiddingOfferList: PriceBiddingOfferListResponse?,
    @SerializedName("is_background_matching_active") val isBackgroundMatchingActive: Boolean?,
    @SerializedName("walking_path") val walkingPath: PollingResponse.WalkingPath?,
    @SerializedName("route_section") val routeSection: OrderRouteSectionResponse,
    @SerializedName("tour_id") val tourId: Long?
) {

    // Pairs the tips payload with its own version number, which is separate from the order-level
    // version field.
    data class VersionTips(
        @SerializedName("version") val version: Int,
        @SerializedName("tips") val tips: TipsNetworkResponse
    )

    // A plain class, not a data class, so two banners with the same fields are not equal and have
    // no generated copy or toString. Only title and bannerType must be present. isDismissible is a
    // non-null Boolean, while dismissOnTap may be null. FoodProviderNetwork.details reuses this
    // type.
    class OrderRelatedBanner(
        @SerializedName("icon") val iconUrl: String?,
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String?,
        @SerializedName("action") val actionDeeplink: String?,
        @SerializedName("is_dismissible") val isDismissible: Boolean,
        @SerializedName("banner_type") val bannerType: String,
        @SerializedName("action_text") val actionText: String?,
        @SerializedName("dismiss_on_tap") val dismissOnTap: Boolean?
    )

    // Carries the confirmation code for the pickup-confirmation safety check; the code is required
    // whenever the section is present.
    data class PickupSafetyDataNetworkModel(
        @SerializedName("confirmation_code") val confirmationCode: String
    )

    // roadMatchedLocation is nullable, so the pickup_info object can arrive without a road-matched
    // stop.
    data class PickUpInfoResponse(@SerializedName("road_matched_location") val roadMatchedLocation: PickupStopNetworkModel?)

    // The JSON "type" field picks the subclass; for example, {"type":"failed","modal":{...}}
    // decodes to Failed.
    @HierarchySerialization(
        typeDiscriminatorFieldName = "type"
    )
    sealed interface PaymentPreAuthorisationNetworkModel {

        /**
         * Declared on the interface so callers can read the modal without checking which subtype
         * arrived; it may be null in every subtype.
         */
        val modal: DynamicModalParamsResponse?

        @HierarchySerialization.Subtype(typeDiscriminator = "ongoing")
        data class Ongoing(
            @SerializedName("modal") override val modal: DynamicModalParamsResponse?,
        ) : PaymentPreAuthorisationNetworkModel

        /**
         * Same shape as Ongoing; the two differ only by their discriminator value.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "failed")
        data class Failed(
            @SerializedName("modal") override val modal: DynamicModalParamsResponse?,
        ) : PaymentPreAuthorisationNetworkModel

        /**
         * The only subtype with extra data: paymentInstrumentId, which is nullable like the modal.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "authorization_required")
        data class AuthorizationRequired(
            @SerializedName("modal") override val modal: DynamicModalParamsResponse?,
            @SerializedName("payment_instrument_id") val paymentInstrumentId: String?,
        ) : PaymentPreAuthorisationNetworkModel
    }

    // paymentItems is a non-null list, so payment_data must carry the array when the section is
    // present, though the array may be empty.
    data class PaymentData(
        @SerializedName("subtitle_html") val subtitleHtml: String?,
        @SerializedName("payment_items") val paymentItems: List<PaymentMethod>,
    ) {
        /**
         * titleHtml is the only required field of an item; the other text fields are optional HTML
         * strings, and the trailing action is optional.
         */
        data class PaymentMethod(
            @SerializedName("icon_url") val iconUrl: String?,
            @SerializedName("price_html") val priceHtml: String?,
            @SerializedName("title_html") val titleHtml: String,
            @SerializedName("subtitle_html") val subtitleHtml: String?,
            @SerializedName("trailing_action") val trailingActionNetworkModel: TrailingActionNetworkModel?,
        )
    }

    // The icon is required, but the link may be null, so an action can show an icon with nothing
    // to open.
    data class TrailingActionNetworkModel(
        @SerializedName("icon_url") val iconUrl: String,
        @SerializedName("link") val link: String?,
    )

    // Every field is required. rating is kept as a String rather than a number, and details reuses
    // the banner model for the provider's info card.
    data class FoodProviderNetwork(
        @SerializedName("id") val id: String,
        @SerializedName("position") val position: LatLng,
        @SerializedName("marker_icon_url") val markerIconUrl: String,
        @SerializedName("rating") val rating: String,
        @SerializedName("details") val details: OrderRelatedBanner
    ) {
        /**
         * A local coordinate pair in decimal degrees, with keys "lat" and "lng".
         */
        data class LatLng(
            @SerializedName("lat") val lat: Double,
            @SerializedName("lng") val lng: Double
        )
    }

    // Lists the known values of the top-level state field as raw wire strings.
    companion object {

        const val ORDER_STATE_SEARCHING_FOR_DRIVERS = "searching_for_drivers"
        const val ORDER_STATE_WAITING_DRIVER = "waiting_driver_confirmation"
        const val ORDER_STATE_DRIVER_ACCEPTED = "driver_accepted"
        const val ORDER_STATE_DRIVING_WITH_CLIENT = "driving_with_client"
        const val ORDER_STATE_ARRIVED_TO_DESTINATION = "arrived_to_destination"
        const val ORDER_STATE_COMPLETED = "completed"
        const val ORDER_STATE_CLIENT_CANCELLED = "client_cancelled"
        const val ORDER_STATE_NO_TAXI_PROVIDED = "no_taxi_provided"
        const val ORDER_STATE_DRIVER_DID_NOT_RESPOND = "driver_did_not_respond"
        const val ORDER_STATE_FINISHED = "finished"
        const val ORDER_STATE_PAYMENT_BOOKING_FAILED = "payment_booking_failed"
        /**
         * Its wire value, "waiting_pin_match", does not repeat the constant's name, so search by
         * the string when tracing it.
         */
        const val ORDER_STATE_PIN_TO_MATCH = "waiting_pin_match"
        const val ORDER_STATE_CLIENT_DID_NOT_SHOW = "client_did_not_show"
        const val ORDER_STATE_DRIVER_REJECTED = "driver_rejected"
        /**
         * Its wire value, "driver_arrived_to_client", differs from
         * ORDER_STATE_ARRIVED_TO_DESTINATION, which is "arrived_to_destination".
         */
        const val ORDER_STATE_DRIVER_ARRIVED_TO_CLIENT = "driver_arrived_to_client"
    }
}
