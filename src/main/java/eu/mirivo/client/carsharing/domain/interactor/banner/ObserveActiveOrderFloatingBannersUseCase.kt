/*
 * Exposes the banner repository's stream of active-order floating banners to callers.
 */
package eu.mirivo.client.carsharing.domain.interactor.banner

import eu.mirivo.client.carsharing.domain.model.action.backend.ActiveOrderFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.carsharing.domain.repository.CarsharingBannerRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class ObserveActiveOrderFloatingBannersUseCase @Inject constructor(
    private val bannerRepository: CarsharingBannerRepository,
) : FlowUseCase<List<CarsharingFloatingBanner<ActiveOrderFloatingBannerAction>>> {

    /**
     * Each emission is the repository's whole current list, not a change, and an empty list passes
     * through as it is; observeNonDismissedActiveOrderBanners decides which banners are left out.
     */
    override fun execute(): Flow<List<CarsharingFloatingBanner<ActiveOrderFloatingBannerAction>>> {
        return bannerRepository.observeNonDismissedActiveOrderBanners()
    }
}
