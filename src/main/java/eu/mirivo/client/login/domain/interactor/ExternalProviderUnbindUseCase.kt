/*
 * Unlinks an external login provider by passing it straight to the repository, with no provider
 * check or retry, so any repository error reaches the caller.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.login.data.ExternalProviderRepository
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import javax.inject.Inject

class ExternalProviderUnbindUseCase @Inject constructor(
    private val externalProviderRepository: ExternalProviderRepository,
) : SuspendingUseCaseWithArgs<ExternalProviderUnbindUseCase.Args, Unit> {

    data class Args(val provider: ExternalLoginProvider)

    override suspend fun execute(args: Args) {
        externalProviderRepository.unbindExternalProvider(args.provider)
    }
}
