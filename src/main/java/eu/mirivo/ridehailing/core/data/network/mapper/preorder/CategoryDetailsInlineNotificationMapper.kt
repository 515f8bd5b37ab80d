/*
 * Converts a category-details inline notification from its network model to the domain model,
 * copying the icon and HTML text fields unchanged.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryDetailsNetworkModel
import eu.mirivo.ridehailing.core.domain.model.CategoryDetailsInlineNotification
import javax.inject.Inject

class CategoryDetailsInlineNotificationMapper @Inject constructor(
    private val colorMapper: ColorMapper,
) {

    fun map(from: RideCategoryDetailsNetworkModel.InlineNotificationNetworkModel): CategoryDetailsInlineNotification {
        // The background colour is null when either the background or its colour is missing, and
        // the display flag falls back to false when the config or the flag is absent.
        return CategoryDetailsInlineNotification(
            iconUrl = from.iconUrl,
            title = from.titleHtml,
            subtitle = from.subtitleHtml,
            backgroundColor = from.background?.color?.let(colorMapper::map),
            shouldDisplayOnCategoryScreen = from.config?.shouldDisplayOnCategoryScreen ?: false,
        )
    }
}
