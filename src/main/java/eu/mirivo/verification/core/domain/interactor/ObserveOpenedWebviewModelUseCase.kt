/*
 * Exposes the repository's current web view model as a coroutine Flow of Optional values.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.verification.core.domain.model.VerificationOpenWebViewModel
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ObserveOpenedWebviewModelUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<Optional<VerificationOpenWebViewModel>> {

    override fun execute(): Flow<Optional<VerificationOpenWebViewModel>> {
        // Values keep the Optional type from the client tools utils rather than java.util, so
        // collectors must unwrap them with that type's API.
        return verificationFlowRepository.observeWebViewModel().asFlow()
    }
}
