/*
 * Response body with modals and suggestions, where either list may be null, so callers must handle
 * both null and empty.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

class GetOverviewDataResponse(
    @SerializedName("modals")
    val modals: List<GetOverviewDataModal>?,
    @SerializedName("suggestions")
    val suggestions: List<CustomSuggestionNetworkModel>?,
)
