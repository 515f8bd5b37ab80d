/*
 * Returns the last signup result stored in PendingSignupResultRepository, or null, synchronously
 * and without clearing it.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.login.data.PendingSignupResultRepository
import eu.mirivo.client.login.domain.model.SignupResult
import javax.inject.Inject

class GetPendingSignupResultUseCase @Inject constructor(
    private val pendingSignupResultRepository: PendingSignupResultRepository,
) : SynchronousUseCase<SignupResult?> {

    override fun execute(): SignupResult? {
        // Repeated calls see the same value until the repository changes it.
        return pendingSignupResultRepository.getLastSignupResult()
    }

}
