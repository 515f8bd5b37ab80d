/*
 * Turns backend floating banners into design-system floating banner models for the various
 * carsharing screens. Every public method sends one banner or a list through the private map. They
 * differ only in the screen tag and, for offline-mode banners, a Bluetooth error drawable. The
 * generic action type only limits which banners each method accepts. Image conversion goes through
 * CarsharingAssetUiMapper's web-image path.
 */
package eu.mirivo.client.carsharing.ui.mapper

import androidx.annotation.DrawableRes
import eu.mirivo.client.carsharing.domain.model.action.CarsharingRouteAlternativeAction
import eu.mirivo.client.carsharing.domain.model.action.backend.ActiveScheduledOrderFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.OfflineModeBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.RadarFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.ScheduledOptionDetailsFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.ScheduledOptionsFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleSearchFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.design.banner.DesignBannerUIModel
import eu.mirivo.client.design.banner.floating.DesignFloatingBannerUiModel
import eu.mirivo.client.design.model.ColorTextUiModel
import eu.mirivo.client.resources.R
import javax.inject.Inject

class CarsharingBannerUiMapper @Inject constructor(
    private val assetUiMapper: CarsharingAssetUiMapper,
) {

    /**
     * Preserves order with one model per banner; empty input gives an empty list.
     */
    fun mapOverviewBanners(
        banners: List<CarsharingFloatingBanner<VehicleSearchFloatingBannerAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "overview_banner")
    }

    fun mapAlternativeRouteBanners(
        banners: List<CarsharingFloatingBanner<CarsharingRouteAlternativeAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "alternative_route_banner")
    }

    /**
     * Single-banner variant, returning one model rather than a list.
     */
    fun mapRadarPromoBanner(
        banner: CarsharingFloatingBanner<RadarFloatingBannerAction>,
    ): DesignFloatingBannerUiModel {
        return map(banner, tag = "radar_promo_banner")
    }

    /**
     * Accepts banners with any action type, unlike the other list mappers.
     */
    fun mapVehicleCardBanners(
        banners: List<CarsharingFloatingBanner<*>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "vehicle_common_banner")
    }

    /**
     * The Bluetooth outline icon is shown if the banner image cannot be loaded.
     */
    fun mapOfflineModeBanners(
        banners: List<CarsharingFloatingBanner<OfflineModeBannerAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "offline_mode_banner", errorRes = R.drawable.ic_bluetooth_outline)
    }

    /**
     * Same conversion as mapOfflineModeBanners, told apart only by its tag.
     */
    fun mapScheduledOfflineModeBanners(
        banners: List<CarsharingFloatingBanner<OfflineModeBannerAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(
            banner = banner,
            tag = "scheduled_order_offline_mode_banner",
            errorRes = R.drawable.ic_bluetooth_outline
        )
    }

    fun mapRouteOrderVehicleSelectionBanners(
        banners: List<CarsharingFloatingBanner<VehicleSearchFloatingBannerAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "vehicle_selection_banner")
    }

    fun mapScheduledOptionsListBanners(
        banners: List<CarsharingFloatingBanner<ScheduledOptionsFloatingBannerAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "scheduled_options_banner")
    }

    fun mapScheduledOptionDetailsBanners(
        banners: List<CarsharingFloatingBanner<ScheduledOptionDetailsFloatingBannerAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "scheduled_option_details_banner")
    }

    fun mapScheduledOrderDetailsBanners(
        banners: List<CarsharingFloatingBanner<ActiveScheduledOrderFloatingBannerAction>>,
    ): List<DesignFloatingBannerUiModel> = banners.map { banner ->
        map(banner = banner, tag = "scheduled_order_details_banner")
    }

    /**
     * Stores the source banner itself as payload, so its action stays reachable from the UI model.
     * Priority wraps the banner's value in Priority.Custom and falls back to DEFAULT_PRIORITY when
     * it is null. A banner is removable if it dismisses on swipe or on click, but dismissed by a
     * click only for click dismissal: dismissOnSwipe true and dismissOnClick false gives removable
     * true and dismissOnClick false. A missing asset or description leaves image or description null.
     */
    private fun map(
        banner: CarsharingFloatingBanner<*>,
        tag: String? = null,
        @DrawableRes errorRes: Int? = null
    ): DesignFloatingBannerUiModel = DesignFloatingBannerUiModel(
        title = ColorTextUiModel(banner.titleHtml),
        body = banner.descriptionHtml?.let { ColorTextUiModel(it) },
        image = banner.asset?.let { asset ->
            assetUiMapper.mapToImageUiModel(asset, errorRes = errorRes)
        },
        payload = banner,
        background = banner.backgroundColor,
        tag = tag,
        priority = banner.priority
            ?.let(DesignBannerUIModel.Priority::Custom)
            ?: DesignBannerUIModel.DEFAULT_PRIORITY,
        isRemovable = banner.dismissOnSwipe || banner.dismissOnClick,
        dismissOnClick = banner.dismissOnClick,
    )
}
