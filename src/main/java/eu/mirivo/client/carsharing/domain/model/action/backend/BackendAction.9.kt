/*
 * Defines a closed set of backend-driven actions as immutable data classes, each carrying an
 * optional analytics event that overrides a BaseBackendAction member. Because the class is sealed,
 * a when over BackendAction can cover every subtype without an else branch. Each subtype also
 * implements further action interfaces, so one value can be passed wherever any of those types is
 * expected.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.action.data.VehicleInspectionSendVehicleReportData
import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction
import eu.mirivo.client.carsharing.domain.model.viewport.Viewport
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

sealed class BackendAction : BaseBackendAction {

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
