/*
 * Models one entry of the home screen sections list as a sealed set of two variants, so a when
 * over it can be exhaustive without an else branch. Unchanged sections carry only their id, while
 * changed ones also carry backend-driven UI node content and whether they are hidden when
 * minimized.
 */
package eu.mirivo.client.core.home.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The JSON field named type picks the subtype, so "not_updated" gives NotUpdated and "updated"
 * gives Updated.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface HomeScreenSection {
    /**
     * A section that didn't change since [HomeScreenContentRequest.lastUpdatedTimeMs]
     * and is sent without content
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "not_updated")
    data class NotUpdated(
        @SerializedName(value = "id")
        val sectionId: String,
    ) : HomeScreenSection

    /**
     * A section that changed since [HomeScreenContentRequest.lastUpdatedTimeMs],
     * sent with its new content
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "updated")
    data class Updated(
        @SerializedName(value = "id")
        val sectionId: String,
        @SerializedName(value = "content")
        val content: NodeNetworkModel,
        @SerializedName(value = "is_hidden_when_minimized")
        val isHiddenWhenMinimized: Boolean
    ) : HomeScreenSection
}
