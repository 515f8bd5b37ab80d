/*
 * Converts a CarsharingOrderAction into the VehicleCardOrderSheetAction case of the same name,
 * with one when branch per case. Every branch copies the four fields all actions share:
 * analyticsEvent, preActionDisplayContent, postActionDisplayContent and offlineOverlayContent. It
 * then copies the fields only that case has, such as vehicleId and context for CreateOrder, or
 * path and body for PostRequest. Nothing is computed or looked up, and the mapper holds no state,
 * so the result depends only on the input action.
 */
package eu.mirivo.client.carsharing.network.mapper.action

import eu.mirivo.client.carsharing.domain.model.action.CarsharingOrderAction
import eu.mirivo.client.carsharing.domain.model.action.VehicleCardOrderSheetAction
import javax.inject.Inject

/**
 * The constructor is empty and injectable, so the injector can create this mapper without
 * supplying any dependencies.
 */
class VehicleCardOrderSheetActionMapper @Inject constructor() {

    /**
     * The when is an expression body with no else branch, so it must cover every
     * CarsharingOrderAction case, and a new case will not compile until it gets a branch here.
     * Inside each branch, from is smart-cast to that case, which is what lets the branch read
     * fields such as vehicleId or isLegacyFlow. Example: a PostRequest with some path and body
     * yields a VehicleCardOrderSheetAction.PostRequest with that path, that body and the same four
     * shared fields.
     */
    fun map(from: CarsharingOrderAction): VehicleCardOrderSheetAction = when (from) {
        is CarsharingOrderAction.CancelOrder -> VehicleCardOrderSheetAction.CancelOrder(
            analyticsEvent = from.analyticsEvent,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
        )
        is CarsharingOrderAction.StartOrder -> VehicleCardOrderSheetAction.StartOrder(
            analyticsEvent = from.analyticsEvent,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
        )
        is CarsharingOrderAction.CreateOrder -> VehicleCardOrderSheetAction.CreateOrder(
            analyticsEvent = from.analyticsEvent,
            context = from.context,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
            vehicleId = from.vehicleId
        )
        is CarsharingOrderAction.FinishOrder -> VehicleCardOrderSheetAction.FinishOrder(
            analyticsEvent = from.analyticsEvent,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
        )
        is CarsharingOrderAction.PostRequest -> VehicleCardOrderSheetAction.PostRequest(
            analyticsEvent = from.analyticsEvent,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
            path = from.path,
            body = from.body
        )
        is CarsharingOrderAction.ReportDamage -> VehicleCardOrderSheetAction.ReportDamage(
            analyticsEvent = from.analyticsEvent,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
            isLegacyFlow = from.isLegacyFlow
        )
        is CarsharingOrderAction.OpenOfflineMode -> VehicleCardOrderSheetAction.OpenOfflineMode(
            analyticsEvent = from.analyticsEvent,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
        )
        is CarsharingOrderAction.OpenRouteOrderFlow -> VehicleCardOrderSheetAction.OpenRouteOrderFlow(
            analyticsEvent = from.analyticsEvent,
            preActionDisplayContent = from.preActionDisplayContent,
            postActionDisplayContent = from.postActionDisplayContent,
            offlineOverlayContent = from.offlineOverlayContent,
            data = from.data,
        )
        is CarsharingOrderAction.OpenPackageCalculator -> {
            // packageCalculatorContext exists only on this case and is handed over as it is, with
            // no mapping of its own.
            VehicleCardOrderSheetAction.OpenPackageCalculator(
                packageCalculatorContext = from.packageCalculatorContext,
                analyticsEvent = from.analyticsEvent,
                preActionDisplayContent = from.preActionDisplayContent,
                postActionDisplayContent = from.postActionDisplayContent,
                offlineOverlayContent = from.offlineOverlayContent,
            )
        }
        is CarsharingOrderAction.OpenDailyRentalCalculator -> {
            // postRequestData is passed through untouched, so the calculator receives whatever
            // request data the source action carried.
            VehicleCardOrderSheetAction.OpenDailyRentalCalculator(
                postRequestData = from.postRequestData,
                analyticsEvent = from.analyticsEvent,
                preActionDisplayContent = from.preActionDisplayContent,
                postActionDisplayContent = from.postActionDisplayContent,
                offlineOverlayContent = from.offlineOverlayContent,
            )
        }
        is CarsharingOrderAction.OpenActionBottomSheet -> {
            // actionBottomSheet is reused directly and is not run through any bottom sheet mapper
            // again.
            VehicleCardOrderSheetAction.OpenActionBottomSheet(
                actionBottomSheet = from.actionBottomSheet,
                analyticsEvent = from.analyticsEvent,
                preActionDisplayContent = from.preActionDisplayContent,
                postActionDisplayContent = from.postActionDisplayContent,
                offlineOverlayContent = from.offlineOverlayContent,
            )
        }
    }
}
