/*
 * Category selection data from the backend carries only an optional sticky view, read from
 * sticky_view.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.StickyViewNetworkModel

data class GetCategorySelectionDataResponse(
    @SerializedName("sticky_view")
    val stickyView: StickyViewNetworkModel?,
)
