/*
 * Wraps a text node's HTML string unchanged in a text asset value, without parsing it.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper

import eu.mirivo.client.backenddrivenuicore.domain.node.TextNode
import eu.mirivo.uikit.asset.BoltTextAsset

internal class TextAssetMapper {

    fun map(from: TextNode): BoltTextAsset = BoltTextAsset.Value(
        value = from.textHtml,
    )
}
