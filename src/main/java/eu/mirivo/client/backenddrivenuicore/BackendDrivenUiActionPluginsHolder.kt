/*
 * Looks up a custom action mapper by action type string; null means nothing is registered for it.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.CustomActionMapper

interface BackendDrivenUiActionPluginsHolder {
    fun getCustomActionMapper(type: String): CustomActionMapper<ActionNetworkModel, *>?
}
