/*
 * Reads the provider of the pending external login bundle from PendingExternalLoginRepository
 * synchronously, without changing the repository.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.login.data.PendingExternalLoginRepository
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import javax.inject.Inject

class GetPendingExternalProviderUseCase @Inject constructor(
    private val pendingExternalLoginRepository: PendingExternalLoginRepository,
) : SynchronousUseCase<ExternalLoginProvider?> {

    override fun execute(): ExternalLoginProvider? {
        // The bundle is dereferenced directly, and null is returned only when its provider is
        // null.
        return pendingExternalLoginRepository.getExternalLoginBundle().provider
    }

}
