package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import javax.inject.Inject

/**
 * Reports an SDK event the backend asked for (e.g. the user closing a web view) to the backend.
 */
class ReportSdkEventUseCase @Inject internal constructor(
    private val verificationNetworkRepository: VerificationNetworkRepository,
) : SuspendingUseCaseWithArgs<ReportSdkEventUseCase.Args, Unit> {

    data class Args(val event: String?)

    override suspend fun execute(args: Args) {
        verificationNetworkRepository.sendSdkEvent(args.event)
    }
}
