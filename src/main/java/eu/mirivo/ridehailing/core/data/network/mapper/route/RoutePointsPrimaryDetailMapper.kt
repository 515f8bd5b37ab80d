/*
 * Turns a route point's network primary details into the domain model, choosing the entity by
 * network subtype. Text details keep only their HTML text. Action details also carry an action,
 * mapped by a private step that turns a directions action into GetDirections through
 * PickupDirectionsMapper and anything unrecognised into Unknown.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.route

import eu.mirivo.ridehailing.core.data.network.mapper.PickupDirectionsMapper
import eu.mirivo.ridehailing.core.data.network.model.route.RoutePointsPrimaryDetailsNetworkModel
import eu.mirivo.ridehailing.core.domain.model.route.RoutePointAction
import eu.mirivo.ridehailing.core.domain.model.route.RoutePointPrimaryDetailsEntity
import javax.inject.Inject

class RoutePointsPrimaryDetailMapper @Inject constructor(
    private val pickupDirectionsMapper: PickupDirectionsMapper,
) {

    /**
     * Both this when and the one in mapToAction are used as expressions without an else branch, so
     * they must cover every network subtype. A new subtype will not compile until it gets a branch
     * here.
     */
    fun map(networkModel: RoutePointsPrimaryDetailsNetworkModel): RoutePointPrimaryDetailsEntity =
        when (networkModel) {
            is RoutePointsPrimaryDetailsNetworkModel.RoutePointTextPrimaryDetailsNetworkModel ->
                RoutePointPrimaryDetailsEntity.TextPrimaryDetails(textHtml = networkModel.textHtml)
            is RoutePointsPrimaryDetailsNetworkModel.RoutePointActionPrimaryDetailsNetworkModel ->
                RoutePointPrimaryDetailsEntity.ActionPrimaryDetails(
                    textHtml = networkModel.textHtml,
                    action = mapToAction(networkActionModel = networkModel.action),
                )
        }

    private fun mapToAction(
        networkActionModel: RoutePointsPrimaryDetailsNetworkModel.RoutePointActionPrimaryDetailsNetworkModel.RoutePointActionNetworkModel,
    ): RoutePointAction =
        when (networkActionModel) {
            is RoutePointsPrimaryDetailsNetworkModel.RoutePointActionPrimaryDetailsNetworkModel.RoutePointActionNetworkModel.GetDirectionsActionNetworkModel -> {
                RoutePointAction.GetDirections(
                    pickupDirectionsContent = pickupDirectionsMapper.mapPickupDirectionContent(
                        networkActionModel.pickupDirectionsContent
                    ),
                    event = networkActionModel.analyticsEvent
                )
            }
            // Unknown is matched as a single value rather than by type, and it maps to the domain
            // Unknown with no further data carried over.
            RoutePointsPrimaryDetailsNetworkModel.RoutePointActionPrimaryDetailsNetworkModel.RoutePointActionNetworkModel.Unknown ->
                RoutePointAction.Unknown
        }

}
