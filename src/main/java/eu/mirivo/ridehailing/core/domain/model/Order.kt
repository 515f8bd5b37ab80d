/*
 * Holds one snapshot of a ride-hailing order as an immutable data class. It gathers the pickup,
 * destinations, lifecycle state, driver, ETAs, payment, map and presentation data in one place.
 * Two derived properties read the state: orderError takes the error out of a cancelled state, and
 * stateNameForAnalytics maps every state to a fixed label. Nested types model pre-authorisation
 * stages, banners, tips and rider messages. Any change to a field needs a new instance, for
 * example through copy.
 */
package eu.mirivo.ridehailing.core.domain.model

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.client.contactoptionscore.data.entities.ContactOption
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.rhpricebiddingcore.domain.model.offers.PriceBiddingOfferList
import eu.mirivo.rhsafety.core.domain.model.OrderEmergencyInfo
import eu.mirivo.ridehailing.core.domain.model.order.BottomMenuAction
import eu.mirivo.ridehailing.core.domain.model.order.ChangePaymentMethodState
import eu.mirivo.ridehailing.core.domain.model.order.FoodProvider
import eu.mirivo.ridehailing.core.domain.model.order.OrderConfirmationModel
import eu.mirivo.ridehailing.core.domain.model.order.RouteSegment
import eu.mirivo.ridehailing.core.domain.model.order.TripAnomaly
import eu.mirivo.ridehailing.core.domain.model.order.TypedOrderPresentation
import eu.mirivo.ridehailing.core.domain.model.order.WalkingPath

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor field, so two
 * snapshots that differ only in one list or banner compare as unequal.
 */
data class Order(
    val version: Int,
    val orderHandle: OrderHandle,
    val pickup: LatLngModel.Detailed,
    val destinations: Destinations,
    val searchCategoryId: String?,
    val searchOptionId: String?,
    val state: OrderState,
    val bottomSheetStickyViewInfo: StickyViewInfo?,
    val waitingTimeDetailsInfo: WaitingTimeDetailsInfo?,
    val driverDetails: DriverDetails?,
    val pickupETAInMinutes: Int?,
    val arriveToDestinationETAInMinutes: Int?,
    val secondsTillArriveToClient: Int?,
    val mapMarkers: List<MapMarkerInfo>,
    val emergencyInfo: OrderEmergencyInfo,
    val orderConfigs: OrderConfigs,
    val orderPayment: OrderPayment,
    val presentation: TypedOrderPresentation?,
    val route: List<RouteSegment>?,
    val isDriverShoppingEnabled: Boolean,
    val destinationsHash: String,
    val banners: List<OrderRelatedBanner>?,
    val rideSearchCategory: CategoryDetails?,
    val bottomMenuActions: List<BottomMenuAction>?,
    val versionTips: VersionTips?,
    val tripAnomaly: TripAnomaly?,
    val confirmationRequest: OrderConfirmationModel?,
    val changePaymentMethodState: ChangePaymentMethodState?,
    val paymentPreAuthorisation: PaymentPreAuthorisation?,
    val foodProviders: List<FoodProvider>,
    val pickupConfirmationSafetyData: PickupSafetyData?,
    val contactOptions: List<ContactOption>,
    val priceBiddingOfferList: PriceBiddingOfferList?,
    val isBackgroundMatchingActive: Boolean?,
    val walkingPath: WalkingPath?,
    val routeSectionTitle: String?,
    val tourId: Long?,
) {

    // This is null for every state except Cancelled; for a cancelled order it returns whatever
    // error that state carries.
    val orderError: OrderError?
        get() = (state as? OrderState.Cancelled)?.error

    // The when has no else branch, so it must name every OrderState subtype, and adding a new
    // state stops compilation here until the state gets a label.
    val stateNameForAnalytics: String
        get() = when (state) {
            // The trailing comma groups these four states into one branch, so completed, finished,
            // retry and cancelled orders all report "Unknown".
            OrderState.Completed,
            OrderState.Finished,
            OrderState.Retry,
            is OrderState.Cancelled,
            -> DEFAULT_STATE_NAME_FOR_ANALYTICS
            is OrderState.Requesting -> REQUESTING_RIDE_ANALYTICS_NAME
            // The label names what the rider now waits for, so an accepted order reports "Driver
            // arriving" rather than an acceptance.
            OrderState.DriverAccepted -> DRIVER_ARRIVING_ANALYTICS_NAME
            OrderState.DriverArrived -> DRIVER_ARRIVED_ANALYTICS_NAME
            OrderState.PinToMatch -> WAITING_PIN_MATCH
            is OrderState.DrivingToDestination -> EN_ROUTE_ANALYTICS_NAME
        }

    data class PickupSafetyData(val confirmationCode: String)

    data class VersionTips(
        val version: Int,
        val tips: TipsEntity.ActiveTips,
    )

    data class OrderRelatedBanner(
        val iconUrl: String?,
        val title: String,
        val message: String?,
        val actionText: String?,
        val actionDeeplink: String?,
        val isDismissible: Boolean,
        val bannerTypeAnalytics: String?,
        val dismissOnTap: Boolean,
    )

    // Each stage exposes an optional modal that defaults to null, so a stage can be built without
    // one.
    sealed interface PaymentPreAuthorisation {
        val modal: DynamicModalParams.ModalPage?
        data class Ongoing(override val modal: DynamicModalParams.ModalPage? = null) :
            PaymentPreAuthorisation

        data class Failed(override val modal: DynamicModalParams.ModalPage? = null) :
            PaymentPreAuthorisation

        /**
         * Only this stage also carries a payment instrument id, and that id may be null.
         */
        data class AuthorizationRequired(
            override val modal: DynamicModalParams.ModalPage? = null,
            val paymentInstrumentId: String?,
        ) : PaymentPreAuthorisation
    }

    // Every message exposes an id; Modal wraps a bottom sheet, while Snackbar carries HTML text
    // with an optional title, auto-dismiss delay and analytics event.
    sealed class InformationMessage {
        abstract val id: String
        data class Modal(
            override val id: String,
            val modalBottomSheet: DynamicModalParams.ModalBottomSheet,
        ) : InformationMessage()

        data class Snackbar(
            override val id: String,
            val titleHtml: String?,
            val textHtml: String,
            val isDismissible: Boolean,
            val autoDismissSec: Int?,
            val analyticsEvent: String?,
        ) : InformationMessage()
    }

    companion object {
        /**
         * This exposes the private fallback label, so callers outside the class can match the same
         * "Unknown" value that stateNameForAnalytics returns for terminal and retry states.
         */
        val defaultStateNameForAnalytics: String
            get() = DEFAULT_STATE_NAME_FOR_ANALYTICS

        private const val DEFAULT_STATE_NAME_FOR_ANALYTICS = "Unknown"
        private const val REQUESTING_RIDE_ANALYTICS_NAME = "Requesting ride"
        private const val DRIVER_ARRIVING_ANALYTICS_NAME = "Driver arriving"
        private const val DRIVER_ARRIVED_ANALYTICS_NAME = "Driver has arrived"
        private const val EN_ROUTE_ANALYTICS_NAME = "En route"
        private const val WAITING_PIN_MATCH = "Waiting Pin Match"
    }
}
