/*
 * Describes a sticky banner for a ride options category: HTML text, optional icons given as a URL
 * or an image node, an optional titled end button, a background and a tap action.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode

data class RideOptionsCategoryStickyBanner(
    val textHtml: String,
    val subtitleHtml: String?,
    val startIconUrl: String?,
    val startIcon: ImageNode.Image?,
    val endButton: StickyBannerEndButton?,
    val endIconUrl: String?,
    val endIcon: ImageNode.Image?,
    val analyticsTypeTap: String,
    val backgroundColor: BackgroundColor,
    val backgroundColorSemantic: String?,
    val action: RideOptionsCategoryAction,
) {

    /**
     * Closed set of three backgrounds, so a when over it can be exhaustive without an else branch.
     */
    sealed class BackgroundColor {
        object Premium : BackgroundColor()
        object Purple : BackgroundColor()
        object Neutral : BackgroundColor()
    }

    data class StickyBannerEndButton(
        val title: String,
    )
}
