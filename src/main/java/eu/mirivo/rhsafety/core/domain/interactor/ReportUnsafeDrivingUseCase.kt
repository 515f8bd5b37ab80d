/*
 * Submits an unsafe-driving report for one order and returns the repository's confirmation; the
 * caller bundles the order handle and the chosen negative signals into Args, which are forwarded
 * unchanged.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.rhsafety.core.data.repo.ReportUnsafeDrivingRepository
import eu.mirivo.rhsafety.core.domain.model.ReportUnsafeDrivingConfirmation
import javax.inject.Inject

class ReportUnsafeDrivingUseCase @Inject constructor(
    private val repository: ReportUnsafeDrivingRepository,
) : SuspendingUseCaseWithArgs<ReportUnsafeDrivingUseCase.Args, ReportUnsafeDrivingConfirmation> {

    override suspend fun execute(args: Args): ReportUnsafeDrivingConfirmation {
        return repository.postUnsafeDrivingReport(
            orderHandle = args.orderHandle,
            negativeSignals = args.negativeSignals,
        )
    }

    /**
     * Negative signals are plain strings, and an empty list is forwarded as is, with no validation
     * here.
     */
    data class Args(
        val orderHandle: OrderHandle,
        val negativeSignals: List<String>,
    )
}
