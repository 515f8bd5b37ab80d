/*
 * Suggested places plus a flag for whether the destination may be skipped.
 */
package eu.mirivo.searchaddress.core.domain.model

data class DestinationSuggestions(
    val suggestions: List<SuggestedPlace>,
    val canSkipDestination: Boolean
)
