/*
 * Asks GooglePayRepository whether Google Pay is available, passing the caller's Boolean through
 * unchanged and returning the repository's answer to a suspending caller.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.GooglePayRepository
import javax.inject.Inject

class GetGooglePayStatusUseCase @Inject internal constructor(
    private val repository: GooglePayRepository
) : SuspendingUseCaseWithArgs<Boolean, Boolean> {

    override suspend fun execute(args: Boolean): Boolean {
        return repository.isGooglePayAvailable(args)
    }
}
