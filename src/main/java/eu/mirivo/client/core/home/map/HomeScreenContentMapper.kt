/*
 * Converts the home screen network response into the domain HomeScreenContent and keeps the
 * section order. Unchanged sections become bare ids. Updated sections get their content mapped to
 * a node, through SuggestionsNodeMapper for the suggestion list items section and through the
 * generic node mapper for all others.
 */
package eu.mirivo.client.core.home.map

import eu.mirivo.client.backenddrivenuicore.map.NodeMapper
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.core.home.network.HomeScreenContentResponse
import eu.mirivo.client.core.home.network.HomeScreenSection
import javax.inject.Inject

class HomeScreenContentMapper @Inject constructor(
    private val nodeMapper: NodeMapper,
    private val suggestionsNodeMapper: SuggestionsNodeMapper,
) {

    fun map(from: HomeScreenContentResponse): HomeScreenContent = HomeScreenContent(
        updatedTimeMs = from.updatedTimeMs,
        locationRefreshMeters = from.locationRefreshMeters,
        sections = from.sectionsContent.map { content: HomeScreenSection ->
            when (content) {
                is HomeScreenSection.Updated -> mapUpdatedSection(content)
                is HomeScreenSection.NotUpdated -> HomeScreenContent.Section.NotUpdated(content.sectionId)
            }
        },
        isBottomSheetDraggable = from.isBottomSheetDraggable,
    )

    private fun mapUpdatedSection(from: HomeScreenSection.Updated): HomeScreenContent.Section.Updated {
        // The id must match exactly; any other id, including the other known section ids, uses
        // generic mapping.
        val node = when (from.sectionId) {
            HomeScreenContent.Section.SUGGESTIONS_LIST_ITEMS_SECTION_ID ->
                suggestionsNodeMapper.map(from = from)
            else ->
                nodeMapper.map(from = from.content)
        }
        // The section id and the minimised visibility flag are carried over unchanged.
        return HomeScreenContent.Section.Updated(
            id = from.sectionId,
            content = node,
            isHiddenWhenMinimized = from.isHiddenWhenMinimized,
        )
    }
}
