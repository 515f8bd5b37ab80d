/*
 * Bundles what is shown as quick destination suggestions: an optional header node, the suggested
 * places, refresh thresholds, an optional line limit for address extras, and optional home and
 * work favorites.
 */
package eu.mirivo.searchaddress.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.Node

data class QuickDestinationSuggestions(
    val header: Node?,
    val suggestions: List<SuggestedPlace>,
    val refreshDistance: Double,
    val refreshFrequencySec: Int?,
    val addressExtraMaxLineCount: Int?,
    val favorites: Favorites?,
) {
    companion object {
        private const val REFRESH_DISTANCE_DEFAULT = 50.0

        /**
         * Fallback with nothing to show, in which only the refresh distance has a value: the 50.0
         * default.
         */
        val EMPTY = QuickDestinationSuggestions(
            header = null,
            suggestions = emptyList(),
            refreshDistance = REFRESH_DISTANCE_DEFAULT,
            refreshFrequencySec = null,
            addressExtraMaxLineCount = null,
            favorites = null,
        )
    }

    data class Favorites(
        val home: SuggestedPlace?,
        val work: SuggestedPlace?,
    )
}
