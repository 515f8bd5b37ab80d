/*
 * No-op holder: getCustomActionMapper returns null for every type string, so it never supplies a
 * custom action mapper.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.CustomActionMapper

class BackendDrivenUiActionPluginsHolderStub : BackendDrivenUiActionPluginsHolder {
    override fun getCustomActionMapper(type: String): CustomActionMapper<ActionNetworkModel, *>? =
        null
}
