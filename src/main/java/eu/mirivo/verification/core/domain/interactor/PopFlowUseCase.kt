/*
 * Synchronously removes the top flow from the verification flow repository's stack, taking no
 * arguments and returning nothing.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

internal class PopFlowUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        verificationFlowRepository.popFlowFromStack()
    }
}
