/*
 * Synchronously drops any pending external login stored in PendingExternalLoginRepository by
 * calling its clear method. The class keeps no state of its own.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.login.data.PendingExternalLoginRepository
import javax.inject.Inject

class ClearPendingExternalLoginUseCase @Inject constructor(
    private val pendingExternalLoginRepository: PendingExternalLoginRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        pendingExternalLoginRepository.clear()
    }
}
