/*
 * Defines the closed set of server-driven carsharing actions. Each case carries an optional
 * analytics event and implements the action interface of every screen that can receive it. This
 * lets one case, such as CloseFlow, be shared by many screens while each screen still accepts only
 * its own subset.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.CarsharingSelectCityAreaMarkerModel
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.action.data.VehicleInspectionSendVehicleReportData
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButton
import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction
import eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheet
import eu.mirivo.client.carsharing.domain.model.intercitytrips.IntercityTripsInfoCardData
import eu.mirivo.client.carsharing.domain.model.onboarding.RefuelSessionOnboardingContent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.domain.model.poi.PointOfInterestCardData
import eu.mirivo.client.carsharing.domain.model.popup.CarsharingPopup
import eu.mirivo.client.carsharing.domain.model.routepoint.RoutePointType
import eu.mirivo.client.carsharing.domain.model.routepoint.SelectedRoutePoint
import eu.mirivo.client.carsharing.domain.model.time.DatePicker
import eu.mirivo.client.carsharing.domain.model.time.TimeInterval
import eu.mirivo.client.carsharing.domain.model.verification.CountrySelectorData
import eu.mirivo.client.carsharing.domain.model.viewport.Viewport
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

/**
 * Being sealed lets a when over BackendAction be exhaustive. Every case overrides analyticsEvent,
 * which must therefore be declared by BaseBackendAction.
 */
sealed class BackendAction : BaseBackendAction {

    data class BackToRoutePointSuggestion(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val routePointType: RoutePointType,
    ) : BackendAction(), ChooseOnMapBottomSheetAction, UpfrontPricingOffersMessageBottomSheetAction

    /**
     * Only OptionDetailsInfoContentBlockItemAction accepts this case, and title, datePicker and
     * applyButton are all non-null.
     */
    data class ChangeTimeInterval(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val title: String,
        val datePicker: DatePicker,
        val applyButton: CarsharingButton,
    ) : BackendAction(), OptionDetailsInfoContentBlockItemAction

    /**
     * With no other field, equality rests on analyticsEvent alone, so two CloseFlow values with
     * null events are equal.
     */
    data class CloseFlow(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(), ChooseOnMapBottomSheetAction,
        UpfrontPricingOffersMessageBottomSheetAction, VehicleInspectionAction, ScheduledOrderFinishNotAllowedAction,
        FinishOrderConfirmationAction, OrderConfirmationAction, VehiclePhotoCaptureAction,
        VerificationPipelineCommonAction, ConfirmationBottomSheetAction

    data class Confirm(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(), FinishOrderConfirmationAction,
        ScheduledOptionConfirmTimeIntervalAction, ConfirmationBottomSheetAction

    /**
     * The confirmations are held as PostRequestData, so this case does not interpret them.
     */
    data class ConfirmOrderFlow(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val confirmations: PostRequestData,
    ) : BackendAction(), OrderConfirmationAction

    /**
     * Because selectedPoint is non-null, this case can only be built once a point has been chosen.
     */
    data class ConfirmRoutePointSelection(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val selectedPoint: SelectedRoutePoint,
    ) : BackendAction(), ChooseOnMapBottomSheetAction

    data class CreateScheduledOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val body: Map<String, String>,
        val version: Version
    ) : BackendAction(), ScheduledOptionActionSheetAction {
        enum class Version {
            V1,
            V2
        }

        /**
         * Declared in the body, not the constructor, so data-class equals, hashCode, toString and
         * copy ignore it. It stays null until assigned after construction.
         */
        var confirmations: PostRequestData? = null
    }

    data class Continue(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(), VehiclePhotoCaptureAction

    data class CreateOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val context: String?,
        val vehicleId: String,
    ) : BackendAction(), DailyRentalCalculatorBottomSheetAction

    data class ConfirmScheduledOptionTimeInterval(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val postRequestData: PostRequestData,
    ) : BackendAction(), ScheduledOptionActionSheetAction {
        /**
         * Like confirmations, it is mutable, outside data-class equality, and null until assigned.
         */
        var timeInterval: TimeInterval? = null
    }

    /**
     * This is the only variant that implements no screen-specific action interface.
     */
    data class CountrySelectorModal(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val countrySelectorData: CountrySelectorData
    ) : BackendAction()

    /**
     * Carries no data besides the analytics event and fits only where a DamageDetectionAction is
     * expected.
     */
    data class OpenCamera(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(),
        DamageDetectionAction

    /**
     * Has no payload, like OpenCamera, and is usable only in vehicle photo capture contexts.
     */
    data class Deny(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(), VehiclePhotoCaptureAction

    /**
     * Identifies the campaign by type and code, both non-null strings; nothing here rejects empty
     * values.
     */
    data class OpenCampaignDetails(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val campaignType: String,
        val campaignCode: String,
    ) : BackendAction(),
        ActiveOrderFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        VehicleSearchFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        InlineBannerAction,
        StickyBannerAction,
        ScheduledOptionsFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction

    /**
     * location is required while address is nullable, so a handler always has coordinates even
     * without a readable address.
     */
    data class NavigationOptions(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val location: LatLngModel,
        val address: String?,
    ) : BackendAction(),
        ActiveOrderFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        VehicleCardOrderStatusAction,
        PointOfInterestInfoCardAction,
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        ScheduledOrderPinMapObjectAction,
        ScheduledOrderFinishNotAllowedAction,
        RefuelStationCardAction,
        RefuelStationCardBlockAction

    /**
     * textHtml is kept as an unparsed string; this class does no rendering or checking of the
     * markup.
     */
    data class OpenBottomSheet(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val title: String,
        val textHtml: String,
    ) : BackendAction(), ActiveOrderFloatingBannerAction,
        FinishOrderFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        VehicleSearchFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        GeneralContentBlockItemAction,
        VehicleCardOrderStatusAction,
        InlineBannerAction,
        UserMessageAction,
        VehicleCardSecondaryButtonAction,
        ScheduledOptionsFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction,
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        InfoCardModalInfoContentBlockItemAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction,
        DrivingScoreSummaryInfoContentBlockItemAction

    /**
     * Carries the postRequestData required by DynamicBackendAction rather than display content.
     */
    data class OpenDrivingScore(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val postRequestData: PostRequestData,
    ) : BackendAction(),
        DynamicBackendAction,
        OverviewSecondaryButtonAction,
        OnboardingContentAction,
        FinishOrderFloatingBannerAction

    /**
     * Has the same fields as OpenDrivingScore, yet the two are distinct types, so equal fields
     * never make them equal.
     */
    data class OpenDrivingScoreBreakdown(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val postRequestData: PostRequestData,
    ) : BackendAction(),
        DynamicBackendAction,
        InlineBannerAction,
        DrivingScoreSummaryInfoContentBlockItemAction

    /**
     * Has no payload and is accepted only where an OverlayPopupAction is expected.
     */
    data class FinishOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(), OverlayPopupAction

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

    data class OpenRouteOrderFlow(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val data: OpenRouteOrderFlowActionData,
    ) : BackendAction()

    /**
     * Here postRequestData is an override, so a supertype declares it; in OpenRefuelSessionDetails
     * it is a plain property instead.
     */
    data class OpenRefuelInfoCard(override val analyticsEvent: CarsharingAnalyticsEvent?, override val postRequestData: PostRequestData) :
        BackendAction(),
        DynamicBackendAction,
        VehicleCardSecondaryButtonAction,
        VehicleCardInfoContentBlockAction

    data class OpenRefuel(override val analyticsEvent: CarsharingAnalyticsEvent?) :
        BackendAction(), StickyBannerAction, VehicleCardSecondaryButtonAction, VehicleCardInfoContentBlockAction

    data class OpenReportDamage(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val isLegacyFlow: Boolean,
    ) : BackendAction(), OverlayPopupAction, StickyBannerAction, VehicleCardSecondaryButtonAction

    data class OpenRefuelSessionDetails(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val postRequestData: PostRequestData,
        val onboardingContent: RefuelSessionOnboardingContent?,
    ) : BackendAction(), RefuelStationCardAction, RefuelInfoCardAction, ActiveOrderFloatingBannerAction

    data class OpenRadar(override val analyticsEvent: CarsharingAnalyticsEvent?) : BackendAction(), OverviewSecondaryButtonAction

    data class OpenRideDetailsModal(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val orderHandle: OrderHandle,
        val context: String?,
    ) : BackendAction(), FinishOrderFloatingBannerAction, DrivingScoreBreakdownListItemAction

    /**
     * Display and overlay content default to null, so callers may supply only analyticsEvent and a
     * non-null context.
     */
    data class OpenScheduledOptionAddonConfigurator(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val context: String,
    ) : BackendAction(), ScheduledOptionActionSheetAction, ScheduledOptionConfirmTimeIntervalAction

    /**
     * Has no display or overlay content, a nullable context, and only the confirm-time-interval
     * interface, so it cannot be typed as an action-sheet action.
     */
    data class OpenScheduledOptionDetails(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val optionId: String,
        val context: String?,
    ) : BackendAction(), ScheduledOptionConfirmTimeIntervalAction

    /**
     * Carries PostRequestData instead of a context string.
     */
    data class OpenScheduledOptionInfoCard(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val postRequestData: PostRequestData,
    ) : BackendAction(), ScheduledOptionActionSheetAction, ScheduledOptionConfirmTimeIntervalAction, AddonConfiguratorNavigationBarTrailingAction

    /**
     * Same fields as the addon configurator, but also usable as a navigation-bar trailing action.
     */
    data class OpenScheduledOptionInsuranceConfigurator(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val context: String,
    ) : BackendAction(), ScheduledOptionActionSheetAction, ScheduledOptionConfirmTimeIntervalAction, AddonConfiguratorNavigationBarTrailingAction

    /**
     * Opens the given url.
     */
    data class OpenUrl(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val url: String,
    ) : BackendAction(),
        ActiveOrderFloatingBannerAction,
        FinishOrderFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        VehicleSearchFloatingBannerAction,
        RadarFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        GeneralContentBlockItemAction,
        VehicleCardOrderStatusAction,
        InlineBannerAction,
        StickyBannerAction,
        UserMessageAction,
        RadarHelpButtonAction,
        VehicleCardSecondaryButtonAction,
        ScheduledOrderSecondaryButtonAction,
        ScheduledOptionsFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction,
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        InfoCardModalInfoContentBlockItemAction,
        RefuelStationCardBlockAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction,
        OrderConfirmationAction,
        DrivingScoreSummaryInfoContentBlockItemAction,
        VerificationPipelineCommonAction,
        DailyRentalCalculatorInfoContentBlockItemAction

    /**
     * Opens support using the given web view model.
     */
    data class OpenSupport(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val model: OpenWebViewModel,
    ) : BackendAction(),
        ActiveOrderFloatingBannerAction,
        FinishOrderFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        VehicleSearchFloatingBannerAction,
        RadarFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        OverlayPopupAction,
        GeneralContentBlockItemAction,
        VehicleCardOrderStatusAction,
        InlineBannerAction,
        StickyBannerAction,
        UserMessageAction,
        RadarHelpButtonAction,
        OverviewSecondaryButtonAction,
        VehicleCardSecondaryButtonAction,
        ScheduledOrderSecondaryButtonAction,
        ScheduledOptionsFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction,
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        InfoCardModalInfoContentBlockItemAction,
        ScheduledOrderOverlayContentPopUpButtonAction,
        RefuelStationCardBlockAction,
        RefuelSessionCardInfoBlockAction,
        FinishOrderConfirmationAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction,
        MapButtonAction,
        DrivingScoreSummaryInfoContentBlockItemAction,
        VerificationPipelineCommonAction,
        DailyRentalCalculatorInfoContentBlockItemAction

    /**
     * Opens the story with the given id.
     */
    data class OpenStory(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val storyId: String,
    ) : BackendAction(),
        ActiveOrderFloatingBannerAction,
        FinishOrderFloatingBannerAction,
        VehicleDetailsFloatingBannerAction,
        VehicleSearchFloatingBannerAction,
        RadarFloatingBannerAction,
        ActiveScheduledOrderFloatingBannerAction,
        GeneralContentBlockItemAction,
        VehicleCardOrderStatusAction,
        InlineBannerAction,
        StickyBannerAction,
        UserMessageAction,
        RadarHelpButtonAction,
        VehicleCardSecondaryButtonAction,
        ScheduledOrderSecondaryButtonAction,
        ScheduledOptionsFloatingBannerAction,
        ScheduledOptionDetailsFloatingBannerAction,
        OptionDetailsInfoContentBlockItemAction,
        ScheduledOrderInfoContentBlockItemAction,
        InfoCardModalInfoContentBlockItemAction,
        VehicleCardInfoContentBlockAction,
        PricingOptionModalInfoContentBlockItemAction,
        DrivingScoreSummaryInfoContentBlockItemAction,
        DailyRentalCalculatorInfoContentBlockItemAction

    /**
     * Unlike the three open actions above, this one carries pre-action and post-action display
     * content and offline overlay content, all optional and null by default, plus a required
     * PostRequestData. Its analytics event has no default, so callers must pass it explicitly even
     * when it is null. It is accepted only on the two scheduled option action sheets, option
     * detail info blocks and the addon configurator navigation bar trailing slot.
     */
    data class OpenScheduledOptionTimeConfigurator(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val postRequestData: PostRequestData,
    ) : BackendAction(),
        ScheduledOptionActionSheetAction,
        ScheduledOptionConfirmTimeIntervalActionSheetAction,
        OptionDetailsInfoContentBlockItemAction,
        AddonConfiguratorNavigationBarTrailingAction

    /**
     * This action is accepted by only one surface,
     * ScheduledOptionConfirmTimeIntervalActionSheetAction. The time interval may be null, while
     * the source type must always be given, since neither has a default.
     */
    data class OpenScheduledOptionsWithTimeInterval(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val sourceType: SourceType,
        val timeInterval: TimeInterval?,
    ) : BackendAction(), ScheduledOptionConfirmTimeIntervalActionSheetAction {
        /**
         * Adding a constant here breaks any exhaustive when expression over SourceType until that
         * expression gets a branch for the new value.
         */
        enum class SourceType {
            INITIAL,
            POLLING,
            APPLY_FILTERS,
        }
    }

    /**
     * Opens vehicle inspection flow.
     */
    data class OpenVehicleInspection(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val postRequestData: PostRequestData,
    ) : BackendAction(),
        DynamicBackendAction,
        ScheduledOrderSecondaryButtonAction,
        RefuelStationCardBlockAction,
        RefuelSessionCardInfoBlockAction

    /**
     * Opens particular vehicle map
     * @property  selectedVehicleId Optional field indicates which vehicle should be selected on map.
     */
    data class OpenVehicleMap(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val context: String?,
        val selectedVehicleId: String?,
    ) : BackendAction(),
        PointOfInterestInfoCardAction

    /**
     * Opens vehicle map filter.
     */
    data class OpenVehicleMapFilter(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(),
        OverviewSecondaryButtonAction,
        MapButtonAction

    /**
     * Launch popup with given model.
     * @property popup particular popup model
     */
    data class Popup(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val popup: CarsharingPopup,
    ) : BackendAction(),
        VehiclePhotoCaptureAction

    /**
     * Scrolls to content block with given id.
     * @property blockId block id to scroll to
     */
    data class ScrollToBlock(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val blockId: String,
    ) : BackendAction(),
        VehicleCardOrderStatusAction,
        UserMessageAction

    /**
     * Carries a CarsharingSelectCityAreaMarkerModel with the optional analytics event and is
     * accepted wherever a general content block item action or a vehicle card info content block
     * action is expected. Unlike the other variants it holds no id or context string of its own,
     * so all of its data comes from model, and equality between two instances depends on that
     * model's equality.
     */
    data class SelectCityAreaMarker(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val model: CarsharingSelectCityAreaMarkerModel,
    ) : BackendAction(),
        GeneralContentBlockItemAction,
        VehicleCardInfoContentBlockAction

    /**
     * Select particular refuel station
     * @property mapObjectId id of refuel station to select
     */
    data class SelectRefuelStation(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val mapObjectId: String,
        val cardPostRequestData: PostRequestData,
    ) : BackendAction(),
        RefuelStationMapObjectAction,
        RefuelInfoCardAction,
        ActiveOrderFloatingBannerAction,
        FinishOrderConfirmationAction

    /**
     * Selects particular vehicle
     * @property context Particular map context on which vehicle should be selected
     * @property vehicleId Id of a vehicle that should be selected.
     */
    data class SelectVehicle(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val context: String?,
        val vehicleId: String,
    ) : BackendAction(),
        UpfrontPricingOffersBottomSheetOptionAction,
        UserMessageAction

    data class SwitchCarsharingFlow(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(), CityMapObjectAction

    /**
     * The body is a flat string-to-string map, so only string values can be sent.
     */
    data class SendPostRequest(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val path: String,
        val body: Map<String, String>,
    ) : BackendAction(), OverlayPopupAction, UserMessageAction, VehicleCardSecondaryButtonAction, ScheduledOrderSecondaryButtonAction, ScheduledOrderOverlayContentPopUpButtonAction

    data class SendVehicleReport(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val data: VehicleInspectionSendVehicleReportData,
    ) : BackendAction(), VehicleInspectionAction

    /**
     * Padding and zoom are nullable, so either can be left unset while a target viewport is still
     * given.
     */
    data class SetMapViewport(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val targetViewport: Viewport,
        val mapUpdatePaddingDp: Float?,
        val zoomLevel: Float?,
    ) : BackendAction(), CityMapObjectAction, VehicleSearchFloatingBannerAction, ScheduledOptionsFloatingBannerAction, ScheduledOptionDetailsFloatingBannerAction

    /**
     * Unlike StartRefuelSession and VerificationPipeline, postRequestData here is nullable and
     * overrides nothing.
     */
    data class Submit(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val postRequestData: PostRequestData?,
    ) : BackendAction(), DamageDetectionAction, VehiclePhotoCaptureAction

    data class Skip(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
    ) : BackendAction(), DamageDetectionAction

    /**
     * postRequestData is non-null and overrides a DynamicBackendAction member, so this action
     * always carries request data.
     */
    data class StartRefuelSession(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val postRequestData: PostRequestData,
    ) : BackendAction(), DynamicBackendAction, RefuelStationCardAction, RefuelInfoCardAction

    data class VerificationPipeline(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val postRequestData: PostRequestData,
    ) : BackendAction(), DynamicBackendAction, VerificationPipelineCommonAction, InfoContentBlockItemAction
}
