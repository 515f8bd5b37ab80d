/*
 * Separates the fixed home and work slots from any custom favorite.
 */
package eu.mirivo.searchaddress.core.domain.model

enum class FavoriteLocationType {
    HOME,
    WORK,
    CUSTOM,
}
