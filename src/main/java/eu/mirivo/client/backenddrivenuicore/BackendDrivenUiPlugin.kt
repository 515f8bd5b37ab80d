/*
 * Pairs a custom node mapper with the reflective node Type that is registered with
 * NodeNetworkModelAdapter.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.network.common.CustomNodeMapper
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import java.lang.reflect.Type

data class BackendDrivenUiPlugin(
    val mapper: CustomNodeMapper<out NodeNetworkModel, *>,
    val nodeClassType: Type
)
