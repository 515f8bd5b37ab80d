/*
 * Models a backend-driven button node with a style and size from fixed enums, a title with
 * optional meta text, a required width and an optional action. The leading and trailing assets may
 * be any Node, so a button can hold other nodes inside it.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions

data class MainButtonNode(
    override val type: String,
    val style: MainButtonNodeStyle,
    val size: MainButtonNodeSize,
    val title: String,
    val meta: String?,
    val width: Dimensions,
    val leadingAsset: Node?,
    val trailingAsset: Node?,
    val action: Action?,
) : Node {
    enum class MainButtonNodeStyle {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        DANGER_PRIMARY,
        WARNING_PRIMARY,
        POSITIVE_PRIMARY,
        STATIC_LIGHT_PRIMARY,
        NEUTRAL_PRIMARY,
        PROMO_PRIMARY
    }

    enum class MainButtonNodeSize {
        XS,
        S,
        M,
        L
    }
}
