/*
 * Overview bottom-sheet actions. The single case opens the route order flow with its required
 * data, plus an optional analytics event and optional display content to show before and after the
 * action.
 */
package eu.mirivo.client.carsharing.domain.model.action

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.displaycontent.CarsharingActionWithDisplayContent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent

sealed class OverviewBottomSheetAction : CarsharingActionWithDisplayContent {

    data class OpenRouteOrderFlow(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent?,
        override val postActionDisplayContent: DisplayContent?,
        val data: OpenRouteOrderFlowActionData,
    ) : OverviewBottomSheetAction()
}
