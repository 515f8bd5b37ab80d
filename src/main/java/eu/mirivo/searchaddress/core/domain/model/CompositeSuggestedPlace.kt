/*
 * Suggested pickup places plus an optional pickup map-provider URL and an external-search flag.
 */
package eu.mirivo.searchaddress.core.domain.model

data class CompositeSuggestedPlace(
    val places: List<SuggestedPlace>,
    val pickupMapProviderUrl: String?,
    val shouldShowExternalSearchItem: Boolean,
)
