/*
 * Describes an inline notification as a Node: one of five styles, plus an optional HTML title,
 * description, leading asset, horizontal margin and ghost buttons.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import java.io.Serializable

data class InlineNotificationNode(
    override val type: String,
    val style: Style,
    val titleHtml: String?,
    val description: String?,
    val startAsset: StartAsset?,
    val horizontalMargin: UiKitDimenName?,
    val buttons: List<GhostButtonNode>?,
) : Node {

    enum class Style {
        SUCCESS,
        WARNING,
        DANGER,
        PROMO,
        NEUTRAL,
    }

    /**
     * Sealed, so a when over it covers exactly Custom, Default and Hidden; only Custom carries a
     * node.
     */
    sealed class StartAsset : Serializable {
        data class Custom(
            val node: Node,
        ) : StartAsset()

        data object Default : StartAsset()
        data object Hidden : StartAsset()
    }
}
