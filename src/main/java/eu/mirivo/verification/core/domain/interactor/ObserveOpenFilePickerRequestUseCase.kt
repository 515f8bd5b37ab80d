/*
 * Exposes the repository's requests to open a file picker as a coroutine Flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.OpenFilePickerRequest
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ObserveOpenFilePickerRequestUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<OpenFilePickerRequest> {

    override fun execute(): Flow<OpenFilePickerRequest> {
        // The Rx source is bridged with asFlow, so each collector gets its own subscription, which
        // is disposed when that collection is cancelled.
        return verificationFlowRepository.observeOpenFilePickerRequest().asFlow()
    }
}
