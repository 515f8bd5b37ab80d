/*
 * Records that a floating banner was dismissed by passing it straight to the banner repository and
 * returning nothing.
 */
package eu.mirivo.client.carsharing.domain.interactor.banner

import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import eu.mirivo.client.carsharing.domain.repository.CarsharingBannerRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs

import javax.inject.Inject

internal class CarsharingMarkBannerAsDismissedUseCase @Inject constructor(
    private val bannerRepository: CarsharingBannerRepository,
) : SynchronousUseCaseWithArgs<CarsharingFloatingBanner<*>, Unit> {

    /**
     * Runs synchronously on the caller's thread; the repository's own handling decides what
     * happens to duplicate calls.
     */
    override fun execute(args: CarsharingFloatingBanner<*>) {
        bannerRepository.markBannerAsDismissed(args)
    }
}
