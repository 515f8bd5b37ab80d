/*
 * Models the closed set of order actions that carsharing code can trigger as one sealed hierarchy,
 * where each variant is an immutable data class. Every variant carries the same four fields: an
 * analytics event that callers must always pass, possibly as null, and three display or overlay
 * fields that default to null. Some variants add their own payload. Because the sealed class is
 * Serializable, every field of every variant must also be serializable for an action to be
 * serialized.
 */
package eu.mirivo.client.carsharing.domain.model.action

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.actionbottomsheet.ActionBottomSheet
import eu.mirivo.client.carsharing.domain.model.displaycontent.CarsharingActionWithDisplayContent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import java.io.Serializable

/**
 * CarsharingActionWithDisplayContent has no constructor call, so it is an interface; the analytics
 * and pre/post display fields override its members. Sealing lets a `when` over these actions be
 * exhaustive, so a new variant forces every such `when` to handle it.
 */
sealed class CarsharingOrderAction : CarsharingActionWithDisplayContent, Serializable {

    /**
     * Data-class equality covers all four fields, so two StartOrder values with the same event and
     * content are equal.
     */
    data class StartOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    data class FinishOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    data class CancelOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    /**
     * context and vehicleId come after the defaulted parameters, so omitting defaults needs named
     * arguments, e.g. CreateOrder(event, context = null, vehicleId = "v1").
     */
    data class CreateOrder(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val context: String?,
        val vehicleId: String,
    ) : CarsharingOrderAction()

    /**
     * The declared type of body is Map, which is not itself Serializable, so serializing this
     * action succeeds only when the map instance passed in is serializable.
     */
    data class PostRequest(
        val path: String,
        val body: Map<String, String>,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    data class OpenOfflineMode(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    data class OpenPackageCalculator(
        val packageCalculatorContext: String,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    data class OpenDailyRentalCalculator(
        val postRequestData: PostRequestData,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    /**
     * The star projection leaves the sheet's type argument unknown here, so code holding this
     * action can read typed values from it but cannot pass typed values in.
     */
    data class OpenActionBottomSheet(
        val actionBottomSheet: ActionBottomSheet<*>,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    /**
     * isLegacyFlow is nullable, so null is a third state separate from false, and consumers must
     * handle it explicitly.
     */
    data class ReportDamage(
        val isLegacyFlow: Boolean?,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    data class OpenRouteOrderFlow(
        val data: OpenRouteOrderFlowActionData,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
    ) : CarsharingOrderAction()

    /**
     * This is declared on the sealed class and not on the interface, so every variant must
     * override it; each variant does so with a default of null.
     */
    abstract val offlineOverlayContent: CarsharingOverlayContent?
}
