/*
 * Gson model for the bottom sheet banner payload: optional floating banners, a snackbar and a
 * sticky banner.
 */
package eu.mirivo.client.micromobility.banners.network.bannersnetworkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.SnackbarNetworkModel

/**
 * Mutable nullable properties default to null, so any key missing from the JSON leaves its
 * property null.
 */
open class BottomSheetBannersNetworkModel {
    @SerializedName("floating_banners")
    var floatingBanners: List<FloatingBannerNetworkModel>? = null

    @SerializedName("snackbar")
    var snackbar: SnackbarNetworkModel? = null

    /**
     * The JSON key is banner, not sticky_banner.
     */
    @SerializedName("banner")
    var stickyBanner: StickyBannerNetworkModel? = null
}
