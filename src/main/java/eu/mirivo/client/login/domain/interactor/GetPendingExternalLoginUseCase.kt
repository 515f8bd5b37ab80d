/*
 * Exposes the pending external login bundle held by PendingExternalLoginRepository, read
 * synchronously and without changing it.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.login.data.PendingExternalLoginRepository
import eu.mirivo.client.login.domain.model.PendingExternalLoginBundle
import javax.inject.Inject

class GetPendingExternalLoginUseCase @Inject constructor(
    private val pendingExternalLoginRepository: PendingExternalLoginRepository,
) : SynchronousUseCase<PendingExternalLoginBundle?> {

    override fun execute(): PendingExternalLoginBundle? {
        // Returns the repository property as is, so a null bundle passes straight through to the
        // caller.
        return pendingExternalLoginRepository.getExternalLoginBundle()
    }

}
