/*
 * Stores whether pickup confirmation is skipped for one favorite address, passing the id and flag
 * straight to the repository.
 */
package eu.mirivo.searchaddress.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository
import javax.inject.Inject

class SetSkipPickupConfirmationUseCase @Inject constructor(
    private val favoriteAddressesRepository: FavoriteAddressesRepository,
) : SuspendingUseCaseWithArgs<SetSkipPickupConfirmationUseCase.Args, Unit> {

    data class Args(val favoriteId: Long, val isOptedIn: Boolean)

    /**
     * Suspends until the repository call returns; nothing here catches its failures.
     */
    override suspend fun execute(args: Args) {
        favoriteAddressesRepository.setSkipPickupConfirmation(args.favoriteId, args.isOptedIn)
    }
}
