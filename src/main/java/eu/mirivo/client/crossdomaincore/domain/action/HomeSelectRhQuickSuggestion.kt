/*
 * A home action that carries the suggested place that was selected.
 */
package eu.mirivo.client.crossdomaincore.domain.action

import eu.mirivo.searchaddress.core.domain.model.SuggestedPlace

data class HomeSelectRhQuickSuggestion(
    val suggestion: SuggestedPlace,
) : HomeAction
