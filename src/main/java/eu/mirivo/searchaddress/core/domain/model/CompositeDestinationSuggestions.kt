/*
 * Destination suggestions plus an optional drop-off map-provider URL and an external-search flag.
 */
package eu.mirivo.searchaddress.core.domain.model

data class CompositeDestinationSuggestions(
    val places: DestinationSuggestions,
    val dropOffMapProviderUrl: String? = null,
    val shouldShowExternalSearchItem: Boolean,
)
