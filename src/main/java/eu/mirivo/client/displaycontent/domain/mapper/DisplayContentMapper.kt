/*
 * Turns a DisplayContentNetworkModel into the domain DisplayContent. The type string picks which
 * payload field is read. A known type whose payload is missing, or an unknown type, yields
 * Content.Unknown instead of an error. The analytics screen is mapped separately and stays null
 * when absent.
 */
package eu.mirivo.client.displaycontent.domain.mapper

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentNetworkModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import javax.inject.Inject

class DisplayContentMapper @Inject constructor(
    private val dynamicModalParamsNetworkMapper: DynamicModalParamsPageNetworkMapper,
    private val analyticsMapper: DisplayContentAnalyticsMapper,
) {

    private companion object {
        const val TYPE_MODAL = "modal"
        const val TYPE_STORY = "story"
        const val TYPE_URL = "url"
    }

    private val defaultContent = DisplayContent.Content.Unknown

    fun map(from: DisplayContentNetworkModel): DisplayContent {
        return DisplayContent(
            id = from.id,
            maxShowCount = from.maxShowCount,
            content = mapContent(from) ?: defaultContent,
            analyticsScreen = from.analyticsScreen?.let(analyticsMapper::mapScreen)
        )
    }

    /**
     * Returns null for unknown types or missing payloads. For example, type "story" with a null
     * storyId gives null, which map() then replaces with Unknown.
     */
    private fun mapContent(from: DisplayContentNetworkModel) = when (from.type) {
        TYPE_URL -> from.url?.let(DisplayContent.Content::Url)
        TYPE_MODAL -> dynamicModalParamsNetworkMapper.map(from.modal)?.let(DisplayContent.Content::Modal)
        TYPE_STORY -> from.storyId?.let(DisplayContent.Content::Story)
        else -> null
    }
}
