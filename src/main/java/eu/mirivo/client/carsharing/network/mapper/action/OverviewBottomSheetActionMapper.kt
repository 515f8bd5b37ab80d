/*
 * Converts the overview bottom sheet's network actions into domain OverviewBottomSheetAction
 * values. Each result carries the mapped analytics event and the caller's pre-action and
 * post-action display content. The only action kind handled opens the route order flow, whose
 * context is copied and whose optional preselected point goes through PreselectedRoutePointMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.action

import eu.mirivo.client.carsharing.domain.model.action.OverviewBottomSheetAction
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper
import eu.mirivo.client.carsharing.network.model.action.OverviewBottomSheetActionNetworkModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import javax.inject.Inject

class OverviewBottomSheetActionMapper @Inject constructor(
    private val analyticsMapper: CarsharingAnalyticsMapper,
    private val preselectedRoutePointMapper: PreselectedRoutePointMapper,
) {

    fun map(
        from: OverviewBottomSheetActionNetworkModel,
        preActionDisplayContent: DisplayContent?,
        postActionDisplayContent: DisplayContent?,
    ): OverviewBottomSheetAction {
        // Null when the network action has no analytics event; the analytics mapper is then
        // skipped.
        val analyticsEvent = from.analyticsEvent?.let {
            analyticsMapper.map(it)
        }

        // This when has a single branch but is still exhaustive, so a new network subtype needs a
        // branch here before the code compiles. Unlike the order action mapper, no offline overlay
        // content is carried.
        return when (from) {
            is OverviewBottomSheetActionNetworkModel.OpenRouteOrderFlow -> {
                OverviewBottomSheetAction.OpenRouteOrderFlow(
                    analyticsEvent = analyticsEvent,
                    preActionDisplayContent = preActionDisplayContent,
                    postActionDisplayContent = postActionDisplayContent,
                    data = mapOpenRouteOrderFlowActionData(from),
                )
            }
        }
    }

    private fun mapOpenRouteOrderFlowActionData(from: OverviewBottomSheetActionNetworkModel.OpenRouteOrderFlow) =
        OpenRouteOrderFlowActionData(
            context = from.payload.context,
            preselectedRoutePoint = from.payload.preselectedPoint?.let {
                preselectedRoutePointMapper.map(it)
            },
        )
}
