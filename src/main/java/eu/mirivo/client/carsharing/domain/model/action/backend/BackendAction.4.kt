/*
 * Defines a closed set of value types that each carry an optional analytics event, declared in
 * BaseBackendAction, and one payload. Because BackendAction is sealed, a `when` over it can be
 * exhaustive, with no else branch. Each subtype also implements a chosen list of action
 * interfaces. That list decides which typed slots can hold that subtype, so adding or removing an
 * interface changes where an instance can be used. As data classes, two instances with equal
 * fields compare equal.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheet
import eu.mirivo.client.carsharing.domain.model.intercitytrips.IntercityTripsInfoCardData
import eu.mirivo.client.carsharing.domain.model.poi.PointOfInterestCardData
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

// Nested action types that open an info bottom sheet, an info card, an intercity
// trips card, a modal, an offline mode screen, an order details screen and a point
// of interest card. Each one carries its analytics event and its own payload.
sealed class BackendAction : BaseBackendAction {

    /**
     * Carries a complete ModalPage as its payload. Among the UI slots, only PricingItemAction,
     * ScheduledOrderSecondaryButtonAction and DailyRentalCalculatorInfoContentBlockItemAction are
     * missing here, unlike OpenInfoBottomSheet.
     */
    data class OpenModal(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val modal: DynamicModalParams.ModalPage,
    ) : BackendAction(),
        ActiveOrderFloatingBannerAction,
        FinishOrderFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        VehicleSearchFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        GeneralContentBlockItemAction,
        VehicleCardOrderStatusAction,
        InlineBannerAction,
        StickyBannerAction,
        UserMessageAction,
        RadarHelpButtonAction,
        ScheduledOptionsFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction,
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        InfoCardModalInfoContentBlockItemAction,
        ScheduledOrderStatusBarAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction,
        DrivingScoreSummaryInfoContentBlockItemAction

    /**
     * Unlike the other card actions, this one holds PostRequestData rather than ready card data.
     * It is the only subtype here, besides OpenInfoBottomSheet, that is accepted as a
     * DailyRentalCalculatorInfoContentBlockItemAction.
     */
    data class OpenInfoCard(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val postRequestData: PostRequestData,
    ) : BackendAction(),
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        ScheduledOrderStatusBarAction,
        VehicleSearchFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        ActiveOrderFloatingBannerAction,
        FinishOrderFloatingBannerAction,
        ScheduledOptionsFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        InlineBannerAction,
        StickyBannerAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction,
        DrivingScoreSummaryInfoContentBlockItemAction,
        DailyRentalCalculatorInfoContentBlockItemAction

    /**
     * Implements the widest set of interfaces in the hierarchy. It is the only subtype that fits
     * ScheduledOrderSecondaryButtonAction.
     */
    data class OpenInfoBottomSheet(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val infoBottomSheet: InfoBottomSheet,
    ) : BackendAction(),
        GeneralContentBlockItemAction,
        InfoCardModalInfoContentBlockItemAction,
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        PricingItemAction,
        ScheduledOrderSecondaryButtonAction,
        ScheduledOrderStatusBarAction,
        InlineBannerAction,
        StickyBannerAction,
        VehicleSearchFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        ActiveOrderFloatingBannerAction,
        FinishOrderFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        ScheduledOptionsFloatingBannerAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction,
        DrivingScoreSummaryInfoContentBlockItemAction,
        DailyRentalCalculatorInfoContentBlockItemAction

    /**
     * Along with OpenModal, this is one of only two subtypes accepted as a UserMessageAction. It
     * shares PricingItemAction only with OpenInfoBottomSheet.
     */
    data class OpenIntercityTripsInfoCard(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val data: IntercityTripsInfoCardData,
    ) : BackendAction(),
        PricingItemAction,
        GeneralContentBlockItemAction,
        UserMessageAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction

    /**
     * Implements no extra action interface, so it can go only where a BackendAction or
     * BaseBackendAction is expected.
     */
    data class OpenOrderDetails(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val orderId: String,
    ) : BackendAction()

    /**
     * Identified by an order id string alone. It is the only subtype accepted as an
     * OverlayPopupAction, ScheduledOrderOverlayContentPopUpButtonAction or
     * OfflineModeBannerAction.
     */
    data class OpenOfflineMode(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val orderId: String,
    ) : BackendAction(),
        ActiveOrderFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        OverlayPopupAction,
        ScheduledOrderOverlayContentPopUpButtonAction,
        OfflineModeBannerAction

    /**
     * It is the only subtype that fits PointOfInterestMapObjectAction, so a map object can hold no
     * other action from this hierarchy.
     */
    data class OpenPointOfInterestCard(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val data: PointOfInterestCardData,
    ) : BackendAction(),
        PointOfInterestMapObjectAction,
        InlineBannerAction
}
