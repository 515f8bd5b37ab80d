/*
 * Exposes the banner repository's vehicle sticky banner stream to callers unchanged.
 */
package eu.mirivo.client.carsharing.domain.interactor.banner

import eu.mirivo.client.carsharing.domain.model.action.backend.StickyBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.BottomSheetStickyBanner
import eu.mirivo.client.carsharing.domain.repository.CarsharingBannerRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class CarsharingObserveVehicleStickyBannerUseCase @Inject constructor(
    private val bannerRepository: CarsharingBannerRepository,
) : FlowUseCase<BottomSheetStickyBanner<StickyBannerAction>?> {

    /**
     * Returns the repository flow itself, so its emissions, errors and cancellation pass through
     * with nothing added.
     */
    override fun execute(): Flow<BottomSheetStickyBanner<StickyBannerAction>?> {
        return bannerRepository.observeVehicleStickyBanner()
    }
}
