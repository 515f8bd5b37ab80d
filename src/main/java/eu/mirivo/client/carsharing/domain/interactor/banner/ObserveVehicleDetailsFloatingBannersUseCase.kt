/*
 * Exposes the banner repository's stream of vehicle-details floating banners to callers.
 */
package eu.mirivo.client.carsharing.domain.interactor.banner

import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleDetailsFloatingBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.carsharing.domain.repository.CarsharingBannerRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class ObserveVehicleDetailsFloatingBannersUseCase @Inject constructor(
    private val bannerRepository: CarsharingBannerRepository,
) : FlowUseCase<List<CarsharingFloatingBanner<VehicleDetailsFloatingBannerAction>>> {

    /**
     * Each emission is the repository's whole current list and may be empty;
     * observeNonDismissedVehicleDetailsBanners decides which banners are left out, and this method
     * does no filtering of its own.
     */
    override fun execute(): Flow<List<CarsharingFloatingBanner<VehicleDetailsFloatingBannerAction>>> {
        return bannerRepository.observeNonDismissedVehicleDetailsBanners()
    }
}
