/*
 * Exposes the dismissed banner id set from the dismissed-banner repository.
 */
package eu.mirivo.client.carsharing.domain.interactor.banner

import eu.mirivo.client.carsharing.domain.repository.CarsharingDismissedBannerRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class ObserveDismissedBannerIdsUseCase @Inject constructor(
    private val dismissedBannerRepository: CarsharingDismissedBannerRepository,
) : FlowUseCase<Set<String>> {

    /**
     * Returns the repository flow itself; each emission is a full set of ids.
     */
    override fun execute(): Flow<Set<String>> {
        return dismissedBannerRepository.observeDismissedBannerIds()
    }
}
