/*
 * Defines the closed set of server-driven carsharing actions. Each case carries an optional
 * analytics event and implements the action interface of every screen that can receive it. This
 * lets one case, such as CloseFlow, be shared by many screens while each screen still accepts only
 * its own subset.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButton
import eu.mirivo.client.carsharing.domain.model.routepoint.RoutePointType
import eu.mirivo.client.carsharing.domain.model.routepoint.SelectedRoutePoint
import eu.mirivo.client.carsharing.domain.model.time.DatePicker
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

}
