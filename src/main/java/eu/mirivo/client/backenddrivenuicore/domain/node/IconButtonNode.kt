/*
 * Describes a button whose icon is another node, with optional HTML text, a line limit and an
 * optional action; nested enums fix its style, size and text layout.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.action.Action

data class IconButtonNode(
    override val type: String,
    val style: IconButtonNodeStyle,
    val size: IconButtonNodeSize,
    val asset: Node,
    val textHtml: String?,
    val textHorizontalLayout: IconButtonNodeTextHorizontalLayout,
    val numberOfLines: Int,
    val action: Action?,
) : Node {

    enum class IconButtonNodeStyle {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        DANGER_PRIMARY,
        WARNING_PRIMARY,
        POSITIVE_PRIMARY,
        STATIC_LIGHT_PRIMARY,
        GHOST,
        PROMO_PRIMARY,
        NEUTRAL_PRIMARY,
    }

    enum class IconButtonNodeSize {
        S,
        M,
        L,
    }

    enum class IconButtonNodeTextHorizontalLayout {
        HUG,
        INTRINSIC,
    }

}
