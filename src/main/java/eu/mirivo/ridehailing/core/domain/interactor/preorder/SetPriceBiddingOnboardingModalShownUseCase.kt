/*
 * Records that the price bidding onboarding modal was shown by making one suspending repository
 * call, with no arguments and no result.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.ridehailing.core.data.repo.PriceBiddingOnboardingRepository
import javax.inject.Inject

class SetPriceBiddingOnboardingModalShownUseCase @Inject constructor(
    private val priceBiddingOnboardingRepository: PriceBiddingOnboardingRepository,
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        priceBiddingOnboardingRepository.setPriceBiddingOnboardingModalShown()
    }
}
