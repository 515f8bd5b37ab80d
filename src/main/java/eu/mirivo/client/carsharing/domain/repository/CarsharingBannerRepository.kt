/*
 * Keeps the latest carsharing banners for several screens in value-holding flows and exposes them
 * with dismissed banners removed. Setters publish new values, and each observer filters every
 * emission against the dismissed banner IDs held by the dismissed-banner repository, matched by
 * banner id. Overview and radar banners are also gated by a scope flag, so they emit an empty list
 * or null until that flag is published as true. Cleaning on logout resets every flow to its
 * starting value, including the scope flag.
 */
package eu.mirivo.client.carsharing.domain.repository

import eu.mirivo.client.carsharing.domain.model.action.CarsharingRouteAlternativeAction
import eu.mirivo.client.carsharing.domain.model.action.backend.ActiveOrderFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.RadarFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.StickyBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleDetailsFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleSearchFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.BottomSheetStickyBanner
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.coroutines.flows.BehaviorFlow
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Holds the carsharing banners for different contexts and filters out dismissed ones.
 *
 * Call [clean] on logout to reset all stored banners.
 */
class CarsharingBannerRepository @Inject constructor(
    private val dismissedBannerRepository: CarsharingDismissedBannerRepository,
) : LogoutCleanable() {

    override val tag: String = TAG

    private val overviewBannerFlow =
        BehaviorFlow<List<CarsharingFloatingBanner<VehicleSearchFloatingBannerAction>>>(emptyList())
    private val vehicleStickyBannerFlow =
        BehaviorFlow<BottomSheetStickyBanner<StickyBannerAction>?>(null)
    private val alternativeRouteBannerFlow =
        BehaviorFlow<List<CarsharingFloatingBanner<CarsharingRouteAlternativeAction>>>(emptyList())
    private val vehicleDetailsBannerFlow =
        BehaviorFlow<List<CarsharingFloatingBanner<VehicleDetailsFloatingBannerAction>>>(emptyList())
    private val activeOrderBannerFlow =
        BehaviorFlow<List<CarsharingFloatingBanner<ActiveOrderFloatingBannerAction>>>(emptyList())
    private val radarPromoBannerFlow =
        BehaviorFlow<CarsharingFloatingBanner<RadarFloatingBannerAction>?>(null)
    /**
     * Starts false, so overview and radar observers emit nothing visible until
     * setIsOverviewBannerScopeActive(true) is called.
     */
    private val isOverviewBannerScopeActiveFlow = BehaviorFlow(false)

    /**
     * combine emits whenever either the filtered list or the flag changes. For example, with
     * banners [A, B], B dismissed and the flag false, it emits []. Once the flag turns true, it
     * emits [A].
     */
    fun observeNonDismissedOverviewBanners(): Flow<List<CarsharingFloatingBanner<VehicleSearchFloatingBannerAction>>> =
        combine(
            filterNonDismissedBanners(overviewBannerFlow),
            isOverviewBannerScopeActiveFlow
        ) { banners, isActive -> banners to isActive }
            .map { (banners, isActive) -> if (isActive) banners else emptyList() }

    fun setOverviewBanners(banners: List<CarsharingFloatingBanner<VehicleSearchFloatingBannerAction>>) {
        overviewBannerFlow.publish(banners)
    }

    /**
     * Unlike the floating banners, the sticky banner is neither checked against dismissed IDs nor
     * gated by the scope flag.
     */
    fun observeVehicleStickyBanner(): Flow<BottomSheetStickyBanner<StickyBannerAction>?> =
        vehicleStickyBannerFlow

    fun setVehicleStickyBanner(banner: BottomSheetStickyBanner<StickyBannerAction>) {
        vehicleStickyBannerFlow.publish(banner)
    }

    fun removeVehicleStickyBanner() {
        vehicleStickyBannerFlow.publish(null)
    }

    /**
     * Filtered against dismissed IDs but not gated by the scope flag, the same as the vehicle
     * details and active order observers below.
     */
    fun observeNonDismissedAlternativeRouteBanners(): Flow<List<CarsharingFloatingBanner<CarsharingRouteAlternativeAction>>> =
        filterNonDismissedBanners(alternativeRouteBannerFlow)

    fun setAlternativeRouteBanners(banners: List<CarsharingFloatingBanner<CarsharingRouteAlternativeAction>>) {
        alternativeRouteBannerFlow.publish(banners)
    }

    fun clearAlternativeRouteBanners() {
        alternativeRouteBannerFlow.publish(emptyList())
    }

    fun observeNonDismissedVehicleDetailsBanners(): Flow<List<CarsharingFloatingBanner<VehicleDetailsFloatingBannerAction>>> =
        filterNonDismissedBanners(vehicleDetailsBannerFlow)

    fun setVehicleDetailsBanners(banners: List<CarsharingFloatingBanner<VehicleDetailsFloatingBannerAction>>) {
        vehicleDetailsBannerFlow.publish(banners)
    }

    fun observeNonDismissedActiveOrderBanners(): Flow<List<CarsharingFloatingBanner<ActiveOrderFloatingBannerAction>>> =
        filterNonDismissedBanners(activeOrderBannerFlow)

    fun setActiveOrderBanners(banners: List<CarsharingFloatingBanner<ActiveOrderFloatingBannerAction>>) {
        activeOrderBannerFlow.publish(banners)
    }

    /**
     * Same gating as the overview banners, but an inactive scope yields null instead of an empty
     * list.
     */
    fun observeNonDismissedRadarPromoBanner(): Flow<CarsharingFloatingBanner<RadarFloatingBannerAction>?> =
        combine(
            filterNonDismissedBanner(radarPromoBannerFlow),
            isOverviewBannerScopeActiveFlow
        ) { banner, isActive -> banner to isActive }
            .map { (banner, isActive) -> if (isActive) banner else null }

    fun setRadarPromoBanner(banner: CarsharingFloatingBanner<RadarFloatingBannerAction>?) {
        radarPromoBannerFlow.publish(banner)
    }

    /**
     * Does nothing when no radar banner is stored. The stored value is cleared directly because
     * the dismissed-ID filter only runs again on the next emission of the source flow.
     */
    fun dismissRadarPromoBanner() {
        radarPromoBannerFlow.value?.let { banner ->
            radarPromoBannerFlow.publish(null)
            markBannerAsDismissed(banner)
        }
    }

    fun setIsOverviewBannerScopeActive(isActive: Boolean) {
        isOverviewBannerScopeActiveFlow.publish(isActive)
    }

    /**
     * Only records the dismissal. Already-emitted lists keep the banner until their source flow
     * publishes again, because the filters read the dismissed IDs once per emission.
     */
    fun markBannerAsDismissed(banner: CarsharingFloatingBanner<*>) {
        dismissedBannerRepository.markBannerAsDismissed(banner)
    }

    /**
     * Restores the same starting values the fields are created with. Dismissed IDs stored in the
     * other repository are not touched here.
     */
    override suspend fun clean() {
        overviewBannerFlow.publish(emptyList())
        vehicleStickyBannerFlow.publish(null)
        alternativeRouteBannerFlow.publish(emptyList())
        vehicleDetailsBannerFlow.publish(emptyList())
        activeOrderBannerFlow.publish(emptyList())
        radarPromoBannerFlow.publish(null)
        isOverviewBannerScopeActiveFlow.publish(false)
    }

    /**
     * For each list, takes a single snapshot of the dismissed IDs and drops any banner whose id is
     * in it. mapLatest cancels a lookup still in progress when a newer list arrives, so only the
     * newest list is emitted. For example, dismissed {"b"} applied to [a, b, c] gives [a, c].
     */
    private fun <T : Serializable> filterNonDismissedBanners(
        flow: Flow<List<CarsharingFloatingBanner<T>>>,
    ): Flow<List<CarsharingFloatingBanner<T>>> =
        flow.mapLatest { banners ->
            val dismissedIds = dismissedBannerRepository.observeDismissedBannerIds().first()
            banners.filterNot { banner -> dismissedIds.contains(banner.id) }
        }

    /**
     * A null input stays null, and a banner whose id is dismissed is turned into null.
     */
    private fun <T : Serializable> filterNonDismissedBanner(
        flow: Flow<CarsharingFloatingBanner<T>?>,
    ): Flow<CarsharingFloatingBanner<T>?> =
        flow.mapLatest { banner ->
            val dismissedIds = dismissedBannerRepository.observeDismissedBannerIds().first()
            banner?.takeIf { !dismissedIds.contains(banner.id) }
        }

    private companion object {
        const val TAG = "CarsharingBannerRepository"
    }
}
