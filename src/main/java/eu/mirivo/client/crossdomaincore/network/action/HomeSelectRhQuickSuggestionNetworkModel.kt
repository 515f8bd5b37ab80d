package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.JsonAdapter
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionResponse

/**
 * Quick suggestion selected from the home screen, keeping both the parsed suggestion and its raw JSON.
 *
 * @property suggestion Parsed place suggestion.
 * @property suggestionJson Raw JSON of the "suggestion" object.
 */
@JsonAdapter(HomeSelectRhQuickSuggestionJsonAdapter::class)
class HomeSelectRhQuickSuggestionNetworkModel(
    val suggestion: PlaceSuggestionResponse,
    val suggestionJson: String,
) : HomeActionNetworkModel("ridehailing.home.select_rh_quick_suggestion")
