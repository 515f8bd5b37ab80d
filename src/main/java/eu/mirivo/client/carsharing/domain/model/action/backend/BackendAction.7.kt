/*
 * Defines the closed set of actions the backend can attach to carsharing screens. Each action is a
 * data class that holds an analytics event and the payload needed to carry it out. Each variant
 * also implements a list of per-surface action interfaces, so a surface typed to accept, for
 * example, InlineBannerAction can only receive the variants that list it. OpenSupport is the only
 * variant here usable as OverlayPopupAction, OverviewSecondaryButtonAction or MapButtonAction. As
 * data classes, variants compare and hash by their constructor values, so two actions with the
 * same payload are equal.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.domain.model.time.TimeInterval
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

/**
 * Because the class is sealed, every direct subclass is known at compile time. A when expression
 * over a BackendAction value with one branch per variant therefore needs no else branch, and
 * adding a variant stops such expressions compiling until they handle it. The analyticsEvent each
 * variant overrides is declared by a supertype, not by this class.
 */
sealed class BackendAction : BaseBackendAction {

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
}
