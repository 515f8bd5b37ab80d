/*
 * Maps a suggestions section to a node. When the result is a vertical stack, each quick suggestion
 * list item's tap action is rewritten so its analytics bundle records the item's position among
 * the suggestions and the full suggestion list. Other node types are returned as mapped.
 */
package eu.mirivo.client.core.home.map

import eu.mirivo.client.backenddrivenuicore.domain.node.ListItemNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import eu.mirivo.client.backenddrivenuicore.domain.node.VStackNode
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper
import eu.mirivo.client.core.home.network.HomeScreenSection
import eu.mirivo.client.crossdomaincore.domain.action.HomeSelectRhQuickSuggestion
import javax.inject.Inject

class SuggestionsNodeMapper @Inject constructor(private val nodeMapper: NodeMapper) {

    fun map(from: HomeScreenSection.Updated): Node {
        val node = nodeMapper.map(from = from.content)
        return if (node is VStackNode) {
            updateSuggestionsActions(node)
        } else {
            node
        }
    }

    private fun updateSuggestionsActions(from: VStackNode): VStackNode {
        // Only children with suggestion JSON are counted, starting at 0 because the map is still
        // empty when order reads size. For example, children [header, A, B] give A 0 and B 1.
        // Equal children share one key and keep the later position.
        val indexMap = buildMap {
            var order = size
            from.children.forEach { child ->
                if (getSuggestion(child) != null) {
                    put(child, order++)
                }
            }
        }
        val suggestions = from.children.mapNotNull { child ->
            getSuggestion(child)
        }
        // Example: the JSON values {a} and {b} join to [{a},{b}].
        val suggestionsList = suggestions.joinToString(",", "[", "]")

        return from.copy(
            children = from.children.map { child ->
                if (child is ListItemNode) {
                    val action = child.tapAction
                    if (action is HomeSelectRhQuickSuggestion) {
                        val suggestedPlace = action.suggestion
                        // Items whose suggestion JSON is null are missing from indexMap and get
                        // index -1, but they still receive the shared list string.
                        child.copy(
                            tapAction = HomeSelectRhQuickSuggestion(
                                suggestedPlace.copy(
                                    suggestionsAnalyticsBundle = suggestedPlace.suggestionsAnalyticsBundle.copy(
                                        suggestionIndex = indexMap[child] ?: -1,
                                        suggestions = suggestionsList,
                                    )
                                ),
                            ),
                        )
                    } else {
                        child
                    }
                } else {
                    child
                }
            },
        )
    }

    private fun getSuggestion(node: Node): String? {
        if (node !is ListItemNode) return null

        // Anything other than a list item whose tap action selects a quick suggestion yields null,
        // which leaves it out of both the positions and the list.
        val action = node.tapAction as? HomeSelectRhQuickSuggestion ?: return null
        return action.suggestion?.suggestionJson
    }
}
