/*
 * Exposes VerificationFlowRepository.requireCloseForm as an argument-free SynchronousUseCase, so
 * callers ask for the form to close through the use-case interface.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

class CloseFormUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : SynchronousUseCase<Unit> {

    override fun execute() {
        verificationFlowRepository.requireCloseForm()
    }
}
