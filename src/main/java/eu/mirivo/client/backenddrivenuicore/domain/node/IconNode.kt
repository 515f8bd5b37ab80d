/*
 * Describes an icon as a Node: a size from four steps and a content color, plus an optional inner
 * node, background color or image, and corner radius.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.common.BackgroundColor
import eu.mirivo.uikit.asset.BoltColor
import java.io.Serializable

data class IconNode(
    override val type: String,
    val size: Size,
    val contentColor: BoltColor,
    val content: Node?,
    val backgroundColor: BackgroundColor?,
    val backgroundImage: BackgroundImage?,
    val cornerRadius: UiKitDimenName?,
) : Node {

    /**
     * Both theme URLs are required and never null.
     */
    data class BackgroundImage(val lightUrl: String, val darkUrl: String) : Serializable

    data class Content(
        val asset: Node,
    ) : Serializable

    enum class Size {
        XS,
        S,
        M,
        L,
    }
}
