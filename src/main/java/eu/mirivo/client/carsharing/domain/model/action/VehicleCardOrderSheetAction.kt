/*
 * Defines a closed set of value types, each one action a vehicle card's order sheet can trigger,
 * all carrying the shared BaseOrderSheetAction properties. Because the parent is sealed, a `when`
 * over it can cover every subtype without an else branch, and adding a subtype makes each such
 * exhaustive `when` fail to compile until it handles the new case. Every subtype requires
 * analyticsEvent to be passed explicitly, even as null, while the two display contents and the
 * offline overlay default to null. As data classes, two actions with equal fields are equal and
 * hash alike.
 */
package eu.mirivo.client.carsharing.domain.model.action

import java.io.Serializable
import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.action.ordersheet.BaseOrderSheetAction
import eu.mirivo.client.carsharing.domain.model.actionbottomsheet.ActionBottomSheet
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

/**
 * Model representation of different OrderSheet interactions with vehicle card page
 */
sealed class VehicleCardOrderSheetAction : BaseOrderSheetAction, Serializable {

    /**
     * The only extra payload is a non-null OpenRouteOrderFlowActionData, so this action cannot be
     * built without route flow data.
     */
    data class OpenRouteOrderFlow(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val data: OpenRouteOrderFlowActionData,
    ) : VehicleCardOrderSheetAction()

    /**
     * isLegacyFlow is nullable and has no default, so callers must pass true, false or null, and
     * null stays a third state distinct from false.
     */
    data class ReportDamage(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val isLegacyFlow : Boolean?,
    ) : VehicleCardOrderSheetAction()

    /**
     * StartOrder, FinishOrder, CancelOrder and OpenOfflineMode hold only the shared fields, so
     * they differ by type alone and instances with equal shared fields compare equal.
     */
    data class StartOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : VehicleCardOrderSheetAction()

    data class FinishOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : VehicleCardOrderSheetAction()

    data class CancelOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : VehicleCardOrderSheetAction()

    /**
     * vehicleId is required and non-null, while context is nullable but has no default, so it must
     * still be given, possibly as null.
     */
    data class CreateOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val context: String?,
        val vehicleId: String,
    ) : VehicleCardOrderSheetAction()

    /**
     * The star projection lets this action hold a sheet of any type argument, but code reading it
     * cannot rely on that argument's type.
     */
    data class OpenActionBottomSheet(
        val actionBottomSheet: ActionBottomSheet<*>,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : VehicleCardOrderSheetAction()

    /**
     * packageCalculatorContext is declared before analyticsEvent, so positional arguments follow
     * that order and named arguments avoid mixing them up.
     */
    data class OpenPackageCalculator(
        val packageCalculatorContext: String,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : VehicleCardOrderSheetAction()

    data class OpenOfflineMode(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : VehicleCardOrderSheetAction()

    /**
     * Equality compares the path and the body map's entries, so two requests with the same keys
     * and values are equal whatever the map implementation.
     */
    data class PostRequest(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val path: String,
        val body: Map<String, String>
    ) : VehicleCardOrderSheetAction()

    /**
     * Request details come as one PostRequestData value rather than the separate path and body
     * used by PostRequest.
     */
    data class OpenDailyRentalCalculator(
        val postRequestData: PostRequestData,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : VehicleCardOrderSheetAction()

}
