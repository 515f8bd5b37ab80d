/*
 * Copies a sticky view network model into its domain form, and unwraps the background color
 * wrapper into its plain color value.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.ridehailing.core.data.network.model.StickyViewNetworkModel
import eu.mirivo.ridehailing.core.domain.model.StickyViewInfo
import javax.inject.Inject

class StickyViewInfoMapper @Inject constructor() {
    fun map(from: StickyViewNetworkModel) = StickyViewInfo(
        titleHtml = from.titleHtml,
        leadingIconUrl = from.leadingIconUrl,
        trailingIconUrl = from.trailingIconUrl,
        backgroundColor = from.backgroundColor.color,
        link = from.link
    )
}
