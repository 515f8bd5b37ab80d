/*
 * Converts carsharing order actions from the network into domain CarsharingOrderAction values.
 * Input is either an already-parsed network model or a raw JSON object that Gson first turns into
 * that model. Every branch gets the same mapped analytics event and the three optional display and
 * overlay contents from the caller, and adds only the payload fields its action kind needs. Nested
 * pieces are handed off: analytics events to CarsharingAnalyticsMapper, preselected route points
 * to PreselectedRoutePointMapper, bottom sheets to ActionBottomSheetMapper, and the bottom sheet's
 * button actions to BackendActionMapper. The JSON overload only feeds the model overload, so both
 * paths map the same way.
 */
package eu.mirivo.client.carsharing.network.mapper.action

import com.google.gson.Gson
import com.google.gson.JsonObject
import eu.mirivo.client.carsharing.domain.model.action.CarsharingOrderAction
import eu.mirivo.client.carsharing.domain.model.action.backend.DailyRentalCalculatorBottomSheetAction
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.mapper.actionbottomsheet.ActionBottomSheetMapper
import eu.mirivo.client.carsharing.network.mapper.button.FlexibleButtonMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import javax.inject.Inject

/**
 * Holds no mutable state of its own. The Gson instance is used only by the JsonObject overload.
 */
class CarsharingOrderActionMapper @Inject constructor(
    private val gson: Gson,
    private val analyticsMapper: CarsharingAnalyticsMapper,
    private val preselectedRoutePointMapper: PreselectedRoutePointMapper,
    private val actionBottomSheetMapper: ActionBottomSheetMapper,
    private val backendActionMapper: BackendActionMapper,
) {

    /**
     * The display and overlay arguments default to null, so callers that have none can leave them
     * out. They are passed unchanged to whichever action is built and are never inspected here.
     */
    fun map(
        from: CarsharingOrderActionNetworkModel,
        preActionDisplayContent: DisplayContent? = null,
        postActionDisplayContent: DisplayContent? = null,
        offlineOverlayContent: CarsharingOverlayContent? = null,
    ): CarsharingOrderAction {
        // Mapped once, before the branch, because every branch needs it. It stays null when the
        // network model has no analyticsEvent, and the analytics mapper is then never called.
        val analyticsEvent = from.analyticsEvent?.let { analyticsMapper.map(it) }
        // This when is an expression with no else branch, so it must cover every
        // CarsharingOrderActionNetworkModel subtype. A new subtype without a branch here fails
        // compilation instead of falling through.
        return when (from) {
            is CarsharingOrderActionNetworkModel.CancelOrder -> CarsharingOrderAction.CancelOrder(
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
            )
            is CarsharingOrderActionNetworkModel.StartOrder -> CarsharingOrderAction.StartOrder(
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
            )
            is CarsharingOrderActionNetworkModel.CreateOrder -> CarsharingOrderAction.CreateOrder(
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
                context = from.payload.context,
                vehicleId = from.payload.vehicleId,
            )
            is CarsharingOrderActionNetworkModel.FinishOrder -> CarsharingOrderAction.FinishOrder(
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
            )
            is CarsharingOrderActionNetworkModel.PostRequest -> CarsharingOrderAction.PostRequest(
                path = from.payload.path,
                body = from.payload.body,
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
            )
            is CarsharingOrderActionNetworkModel.ReportDamage -> CarsharingOrderAction.ReportDamage(
                isLegacyFlow = from.payload.isLegacyFlow,
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
            )
            is CarsharingOrderActionNetworkModel.OpenOfflineMode -> CarsharingOrderAction.OpenOfflineMode(
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
            )
            is CarsharingOrderActionNetworkModel.OpenRouteOrderFlow -> {
                // Route data comes from mapOpenRouteOrderFlowActionData, which also converts the
                // optional preselected point.
                CarsharingOrderAction.OpenRouteOrderFlow(
                    data = mapOpenRouteOrderFlowActionData(from),
                    analyticsEvent = analyticsEvent,
                    preActionDisplayContent = preActionDisplayContent,
                    postActionDisplayContent = postActionDisplayContent,
                    offlineOverlayContent = offlineOverlayContent,
                )
            }
            is CarsharingOrderActionNetworkModel.OpenPackageCalculator -> CarsharingOrderAction.OpenPackageCalculator(
                packageCalculatorContext = from.payload.context,
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
                offlineOverlayContent = offlineOverlayContent,
            )
            is CarsharingOrderActionNetworkModel.OpenDailyRentalCalculator -> {
                // PostRequest keeps path and body as separate fields, but this action bundles
                // them. A payload path and body become PostRequestData(path, body), with both
                // values unchanged.
                CarsharingOrderAction.OpenDailyRentalCalculator(
                    postRequestData = PostRequestData(
                        url = from.payload.path,
                        body = from.payload.body,
                    ),
                    analyticsEvent = analyticsEvent,
                    preActionDisplayContent = preActionDisplayContent,
                    postActionDisplayContent = postActionDisplayContent,
                    offlineOverlayContent = offlineOverlayContent,
                )
            }
            is CarsharingOrderActionNetworkModel.OpenActionBottomSheet -> {
                // The bottom sheet mapper gets an ActionMapper for its buttons. Each button's JSON
                // action is mapped by BackendActionMapper and cast to
                // DailyRentalCalculatorBottomSheetAction, so only that action family is accepted
                // from these buttons.
                CarsharingOrderAction.OpenActionBottomSheet(
                    actionBottomSheet = actionBottomSheetMapper.map(from.payload.actionBottomSheetNetworkModel, object : FlexibleButtonMapper.ActionMapper<DailyRentalCalculatorBottomSheetAction> {
                        // These parameters shadow the outer map's arguments, and the body ignores
                        // them. Button actions get no pre-action, post-action or offline content,
                        // only their JSON.
                        override fun map(
                            jsonObject: JsonObject,
                            preActionDisplayContent: DisplayContent?,
                            postActionDisplayContent: DisplayContent?,
                            offlineOverlayContent: CarsharingOverlayContent?
                        ): DailyRentalCalculatorBottomSheetAction {
                            // The as cast throws ClassCastException if BackendActionMapper returns
                            // any other action type.
                            return backendActionMapper.map(jsonObject) as DailyRentalCalculatorBottomSheetAction
                        }
                    }),
                    analyticsEvent = analyticsEvent,
                    preActionDisplayContent = preActionDisplayContent,
                    postActionDisplayContent = postActionDisplayContent,
                    offlineOverlayContent = offlineOverlayContent,
                )
            }
        }
    }

    /**
     * Maps an action given as raw JSON. Unlike the model overload, all three display arguments
     * must be passed explicitly, even when they are null.
     */
    fun map(
        from: JsonObject,
        preActionDisplayContent: DisplayContent?,
        postActionDisplayContent: DisplayContent?,
        offlineOverlayContent: CarsharingOverlayContent?
    ): CarsharingOrderAction {
        // Gson deserializes the object into the network model, and !! throws NullPointerException
        // if Gson returns null. The result then goes through the same mapping as a model passed in
        // directly.
        return map(
            from = gson.fromJson(from, CarsharingOrderActionNetworkModel::class.java)!!,
            preActionDisplayContent = preActionDisplayContent,
            postActionDisplayContent = postActionDisplayContent,
            offlineOverlayContent = offlineOverlayContent,
        )
    }

    /**
     * Copies the payload context as it is and maps the preselected point only when one is present.
     * A missing point stays null and never reaches PreselectedRoutePointMapper.
     */
    private fun mapOpenRouteOrderFlowActionData(from: CarsharingOrderActionNetworkModel.OpenRouteOrderFlow) =
        OpenRouteOrderFlowActionData(
            context = from.payload.context,
            preselectedRoutePoint = from.payload.preselectedPoint?.let {
                preselectedRoutePointMapper.map(it)
            }
        )
}
