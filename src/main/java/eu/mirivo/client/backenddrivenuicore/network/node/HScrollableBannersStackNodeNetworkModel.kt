/*
 * Holds a horizontally scrollable banners stack node read from JSON: a list of vertical banner
 * nodes with optional padding and spacing.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.PaddingNetworkModel

data class HScrollableBannersStackNodeNetworkModel(
    @SerializedName("padding")
    val padding: PaddingNetworkModel?,
    @SerializedName("spacing")
    val spacing: Double?,
    @SerializedName("banners")
    val banners: List<VerticalBannerNodeNetworkModel>?,
) : NodeNetworkModel("bolt.h_scrollable_banners_stack")
