package eu.mirivo.client.backenddrivenuicore.domain.node

/**
 * TextNodeModel definition
 *
 * The text node is used to display rich text.
 */
data class TextNode(
    override val type: String,
    val alignment: TextNodeAlignment,
    val textHtml: String,
    val textColor: Int?,
    val maxLines: Int?,
) : Node
