/*
 * Domain model of the home screen content: backend update time, refresh distance, an optional
 * draggable flag and an ordered list of sections. Each section either carries a newly mapped node
 * or marks an id whose content did not change.
 */
package eu.mirivo.client.core.home.domain

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

/**
 * The screen content that will appear on the home screen.
 *
 * @param updatedTimeMs timestamp of the backend update time
 * @param locationRefreshMeters distance in meters used to decide when the content is refreshed
 * @param sections described by [Section]
 * @param isBottomSheetDraggable whether the bottom sheet can be dragged, if set
 */
data class HomeScreenContent(
    val updatedTimeMs: Long,
    val locationRefreshMeters: Float,
    val sections: List<Section>,
    val isBottomSheetDraggable: Boolean?,
) {

    sealed class Section(open val id: String) {

        /**
         * Ids compared with section ids; the suggestion list items id makes
         * HomeScreenContentMapper route that section through SuggestionsNodeMapper.
         */
        companion object {
            const val SEARCH_SECTION_ID = "search"
            const val SUGGESTIONS_SECTION_ID = "suggestions"
            const val SUGGESTIONS_LIST_ITEMS_SECTION_ID = "suggestion_list_items"
            const val VERTICAL_BANNERS_SECTION_ID = "vertical_banner"
        }

        /**
         * New section content with its [Node]
         */
        data class Updated(
            override val id: String,
            val content: Node,
            val isHiddenWhenMinimized: Boolean,
        ) : Section(id)

        /**
         * Screen section not updated
         */
        data class NotUpdated(override val id: String) : Section(id)
    }
}
