/*
 * Holds the type strings for home layout nodes: grid stacks and tile kinds. They share the
 * "ridehailing.home." prefix with the action identifiers, so only the suffix tells a type key from
 * an action key.
 */
package eu.mirivo.client.crossdomaincore.common

@Suppress("unused")
object TypeIdentifier {
    private const val DOMAIN_PREFIX = "ridehailing"
    private const val DOMAIN = "home"

    const val GRID_V_STACK = "$DOMAIN_PREFIX.$DOMAIN.grid_v_stack"
    const val GRID_H_STACK = "$DOMAIN_PREFIX.$DOMAIN.grid_h_stack"
    const val DEFAULT_TILE = "$DOMAIN_PREFIX.$DOMAIN.default_tile"
    const val COMPACTED_TILE = "$DOMAIN_PREFIX.$DOMAIN.compacted_tile"
    const val SEARCH_TILE = "$DOMAIN_PREFIX.$DOMAIN.search_tile"
    const val FOLDER_TILE = "$DOMAIN_PREFIX.$DOMAIN.folder_tile"
}
