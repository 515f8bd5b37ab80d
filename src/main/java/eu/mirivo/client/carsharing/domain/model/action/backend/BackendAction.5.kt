/*
 * Defines the closed set of actions the backend can ask the client to run. Every action carries an
 * optional analytics event, and most also implement further interfaces. Because of that, one value
 * can be passed wherever any of its interfaces is expected, and a when over BackendAction must
 * handle every subclass.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.onboarding.RefuelSessionOnboardingContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

/**
 * Sealed, so adding a subclass makes every exhaustive when over BackendAction fail to compile
 * until it handles the new case.
 */
sealed class BackendAction : BaseBackendAction {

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
}
