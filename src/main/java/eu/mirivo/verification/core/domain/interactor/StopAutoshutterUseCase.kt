/*
 * Sets the repository's autoshutter state to STOPPED, taking no input and returning nothing, so
 * any effect comes from code that reads that state from the repository.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.verification.core.domain.model.AutoshutterState
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject

class StopAutoshutterUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        verificationFlowRepository.setAutoshutterState(AutoshutterState.STOPPED)
    }
}
