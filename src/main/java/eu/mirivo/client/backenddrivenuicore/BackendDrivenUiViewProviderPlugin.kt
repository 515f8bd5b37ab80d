/*
 * Bundles a CustomViewProvider, whose node type is only known as some Node, with a reflection
 * Type.
 */
package eu.mirivo.client.backenddrivenuicore

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import java.lang.reflect.Type

data class BackendDrivenUiViewProviderPlugin(
    val provider: CustomViewProvider<out Node, *>,
    val nodeClassType: Type,
)
