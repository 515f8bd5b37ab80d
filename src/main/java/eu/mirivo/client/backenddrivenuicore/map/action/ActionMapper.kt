/*
 * Turns action network models parsed from backend JSON into domain actions, recursing into
 * composite actions (sequential, parallel, recoverable, failable) so nested children are mapped
 * the same way. Every nested map call gets the same nodeMapper, which the caller supplies to turn
 * any embedded node model into a Node. Built-in types are matched first. Any other type is handed
 * to a plugin mapper looked up by its type string, which also gets this class's map so it can map
 * its own nested actions. A type with no plugin becomes UnknownAction.
 */
package eu.mirivo.client.backenddrivenuicore.map.action

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolder
import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.action.BoltApiPostRequestAction
import eu.mirivo.client.backenddrivenuicore.domain.action.FailableAction
import eu.mirivo.client.backenddrivenuicore.domain.action.ParallelAction
import eu.mirivo.client.backenddrivenuicore.domain.action.RecoverableAction
import eu.mirivo.client.backenddrivenuicore.domain.action.ReportEventAction
import eu.mirivo.client.backenddrivenuicore.domain.action.SequentialAction
import eu.mirivo.client.backenddrivenuicore.domain.action.UnknownAction
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.action.BoltApiPostRequestActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.action.FailableActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.action.ParallelActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.action.RecoverableActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.action.ReportEventActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.action.SequentialActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.network.config.ApiService
import eu.mirivo.client.network.mapper.JsonMapper
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class ActionMapper @Inject constructor(
    private val backendDrivenUiActionPluginsHolder: BackendDrivenUiActionPluginsHolder,
    private val jsonMapper: JsonMapper,
) {

    /**
     * A single logger used for every unknown-type report from this mapper.
     */
    private val logger: Logger = Loggers.Core.backendDrivenUi

    /**
     * Mapping is depth-first: each child action is fully mapped before its parent domain object is
     * built. A failure anywhere in the tree, such as an unknown post-request host, propagates out
     * of the top-level call.
     */
    fun map(from: ActionNetworkModel, nodeMapper: (NodeNetworkModel) -> Node): Action = when (from) {
        is FailableActionNetworkModel -> mapFailableAction(from, nodeMapper)
        is SequentialActionNetworkModel -> mapSequentialAction(from, nodeMapper)
        is ParallelActionNetworkModel -> from.actions
            .map { map(it, nodeMapper) }
            .run { mapParallelAction(this) }

        is RecoverableActionNetworkModel -> mapRecoverableAction(from, nodeMapper)
        is ReportEventActionNetworkModel -> mapReportEventAction(from)
        is BoltApiPostRequestActionNetworkModel -> mapPostRequestAction(from)
        // Other action types are mapped by plugins registered for their type
        else -> backendDrivenUiActionPluginsHolder.getCustomActionMapper(from.type)
            ?.let {
                it.map(from, ::map, nodeMapper)
            }
            ?: run {
                // If throwInDebug returns rather than throwing, execution falls through to the
                // UnknownAction fallback, which keeps the type string.
                logger.throwInDebug("Unknown action type: ${from.type}")
                UnknownAction(from.type)
            }
    }

    /**
     * Receives children that are already mapped, in their original order. An empty list gives a
     * ParallelAction with no actions.
     */
    private fun mapParallelAction(actions: List<Action>): Action = ParallelAction(
        actions = actions,
    )

    /**
     * first is mapped before second. Both keep their slots, so the order they run in is preserved
     * in the domain object.
     */
    private fun mapSequentialAction(from: SequentialActionNetworkModel, nodeMapper: (NodeNetworkModel) -> Node): Action = SequentialAction(
        first = map(from.first, nodeMapper),
        second = map(from.second, nodeMapper)
    )

    /**
     * The recovery action is mapped up front together with the main action, not lazily when it is
     * needed.
     */
    private fun mapRecoverableAction(from: RecoverableActionNetworkModel, nodeMapper: (NodeNetworkModel) -> Node): Action = RecoverableAction(
        action = map(from.action, nodeMapper),
        recovery = map(from.recovery, nodeMapper),
    )

    /**
     * Passes the event name and parameters through unchanged. There is no nested action, so
     * nodeMapper is not needed.
     */
    private fun mapReportEventAction(from: ReportEventActionNetworkModel): ReportEventAction = ReportEventAction(
        name = from.name,
        parameters = from.parameters,
    )

    /**
     * The host string must match one of the known keys exactly. For example, "partner" maps to
     * ApiService.PARTNER_DRIVER and "driver" maps to ApiService.DRIVER. Any other value, including
     * a different letter case, throws IllegalArgumentException. The JSON body is converted through
     * jsonMapper.
     */
    private fun mapPostRequestAction(from: BoltApiPostRequestActionNetworkModel): BoltApiPostRequestAction = BoltApiPostRequestAction(
        host = when (from.host) {
            "delivery_courier" -> ApiService.DELIVERY_COURIER
            "driver" -> ApiService.DRIVER
            "user" -> ApiService.USER
            "partner" -> ApiService.PARTNER_DRIVER
            "delivery_user" -> ApiService.DELIVERY_USER
            else -> throw IllegalArgumentException("Unknown host: ${from.host}")
        },
        path = from.path,
        bodyJson = jsonMapper.mapNetworkToDomain(from.body)
    )

    /**
     * Like the recoverable case, both the main action and the onFailure action are mapped eagerly.
     */
    private fun mapFailableAction(from: FailableActionNetworkModel, nodeMapper: (NodeNetworkModel) -> Node): FailableAction = FailableAction(
        action = map(from.action, nodeMapper),
        onFailure = map(from.onFailure, nodeMapper),
    )
}
