/*
 * Models the actions a backend response can attach to carsharing screen elements, as a closed set
 * of data-class variants of one sealed class. Each variant carries a nullable analytics event and
 * the payload its handler needs. It also implements the action interface of every screen context
 * where it may be used, so one variant can serve many banners, cards and content blocks. Because
 * all subclasses are declared here, a `when` over BackendAction can be exhaustive.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

/**
 * Every variant overrides analyticsEvent from a supertype and keeps it nullable, so handlers must
 * cope with actions that carry no event.
 */
sealed class BackendAction : BaseBackendAction {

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
}
