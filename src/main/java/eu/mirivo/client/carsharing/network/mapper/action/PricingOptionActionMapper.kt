/*
 * Converts pricing option actions from the network into domain PricingOptionAction values. The
 * analytics event is mapped once and shared, and the caller's pre-action and post-action display
 * content is passed untouched to every branch. Each branch then copies only its own payload
 * fields. Opening the route order flow maps its optional preselected point through
 * PreselectedRoutePointMapper. The daily rental calculator wraps its request path and body into
 * PostRequestData.
 */
package eu.mirivo.client.carsharing.network.mapper.action

import eu.mirivo.client.carsharing.domain.model.action.PricingOptionAction
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper
import eu.mirivo.client.carsharing.network.model.action.PricingOptionActionNetworkModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import javax.inject.Inject

class PricingOptionActionMapper @Inject constructor(
    private val analyticsMapper: CarsharingAnalyticsMapper,
    private val preselectedRoutePointMapper: PreselectedRoutePointMapper,
) {

    /**
     * The display arguments default to null, so callers with none may leave them out.
     */
    fun map(
        from: PricingOptionActionNetworkModel,
        preActionDisplayContent: DisplayContent? = null,
        postActionDisplayContent: DisplayContent? = null,
    ): PricingOptionAction {
        // Stays null when the network action has no analytics event, and the analytics mapper is
        // then skipped.
        val analyticsEvent = from.analyticsEvent?.let {
            analyticsMapper.map(it)
        }
        // This when is exhaustive with no else, so each network subtype needs a branch. The info
        // card branch renames the payload's pricingOptionContext to pricingOptionInfoCardContext.
        return when (from) {
            is PricingOptionActionNetworkModel.OpenPackageCalculator -> PricingOptionAction.OpenPackageCalculator(
                packageCalculatorContext = from.payload.packageCalculatorContext,
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
            )
            is PricingOptionActionNetworkModel.OpenPricingOptionInfoCard -> PricingOptionAction.OpenPricingOptionInfoCard(
                pricingOptionContext = from.payload.pricingOptionContext,
                analyticsEvent = analyticsEvent,
                preActionDisplayContent = preActionDisplayContent,
                postActionDisplayContent = postActionDisplayContent,
            )
            is PricingOptionActionNetworkModel.OpenRouteOrderFlow -> {
                // Built inline here rather than through a helper. A missing preselected point
                // stays null instead of being passed to the mapper.
                PricingOptionAction.OpenRouteOrderFlow(
                    data = OpenRouteOrderFlowActionData(
                        context = from.payload.context,
                        preselectedRoutePoint = from.payload.preselectedPoint?.let {
                            preselectedRoutePointMapper.map(it)
                        },
                    ),
                    analyticsEvent = analyticsEvent,
                    preActionDisplayContent = preActionDisplayContent,
                    postActionDisplayContent = postActionDisplayContent,
                )
            }
            is PricingOptionActionNetworkModel.OpenDailyRentalCalculator -> {
                // Path and body are copied unchanged into a single PostRequestData value.
                PricingOptionAction.OpenDailyRentalCalculator(
                    postRequestData = PostRequestData(
                        url = from.payload.path,
                        body = from.payload.body,
                    ),
                    analyticsEvent = analyticsEvent,
                    preActionDisplayContent = preActionDisplayContent,
                    postActionDisplayContent = postActionDisplayContent,
                )
            }
        }
    }
}
