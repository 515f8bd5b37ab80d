/*
 * Exposes the repository's requests to open a photo picker as a coroutine Flow.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.OpenPhotoPickerRequest
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class ObserveOpenPhotoPickerRequestUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<OpenPhotoPickerRequest> {

    override fun execute(): Flow<OpenPhotoPickerRequest> {
        // Each collector subscribes to the Rx source through asFlow, and the subscription is
        // disposed when collection is cancelled.
        return verificationFlowRepository.observeOpenPhotoPickerRequest().asFlow()
    }
}
