/*
 * Models the actions the carsharing client can send to its backend as a sealed hierarchy, so a
 * `when` over them can cover every case without an else branch. Each variant carries an optional
 * analytics event and the request payload it needs. Most also implement a screen-specific action
 * interface, so one object can serve as that screen's action type.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.domain.model.time.TimeInterval
import eu.mirivo.client.carsharing.domain.model.verification.CountrySelectorData
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

sealed class BackendAction : BaseBackendAction {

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
}
