/*
 * Text shown as the content of an icon view (the "bolt.icon_view.text_asset" asset).
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

data class IconTextNode(
    override val type: String,
    val value: String,
) : Node
