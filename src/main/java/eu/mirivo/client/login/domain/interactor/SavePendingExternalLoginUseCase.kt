/*
 * Saves a pending external-login bundle by passing it straight to the repository. It runs
 * synchronously, returns nothing and catches nothing, so any exception from the repository reaches
 * the caller.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.login.data.PendingExternalLoginRepository
import eu.mirivo.client.login.domain.model.PendingExternalLoginBundle

import javax.inject.Inject

internal class SavePendingExternalLoginUseCase @Inject constructor(
    private val pendingExternalLoginRepository: PendingExternalLoginRepository,
) : SynchronousUseCaseWithArgs<SavePendingExternalLoginUseCase.Args, Unit> {

    /**
     * Wraps the bundle so this use case fits the single-argument use-case contract.
     */
    internal class Args(
        val bundle: PendingExternalLoginBundle,
    )

    override fun execute(args: Args) {
        pendingExternalLoginRepository.saveExternalLoginBundle(args.bundle)
    }
}
