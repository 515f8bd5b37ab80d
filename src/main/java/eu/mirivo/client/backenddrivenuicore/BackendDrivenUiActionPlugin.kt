/*
 * Pairs a custom action mapper with the reflective Type that the holder registers with
 * ActionNetworkModelAdapter for that plugin.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.CustomActionMapper
import java.lang.reflect.Type

data class BackendDrivenUiActionPlugin(
    val mapper: CustomActionMapper<out ActionNetworkModel, *>,
    val actionClassType: Type
)
