/*
 * Passes one carsharing navigation action to the navigation action repository in a suspending
 * call. The observe use case reads actions from the same repository.
 */
package eu.mirivo.client.carsharing.domain.interactor.navigation

import eu.mirivo.client.carsharing.domain.model.navigation.CarsharingNavigationAction
import eu.mirivo.client.carsharing.domain.repository.CarsharingNavigationActionRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import javax.inject.Inject

class CarsharingPerformNavigationActionUseCase @Inject constructor(
  private val navigationActionRepository: CarsharingNavigationActionRepository,
) : SuspendingUseCaseWithArgs<CarsharingNavigationAction, Unit> {

  override suspend fun execute(args: CarsharingNavigationAction) {
    // Suspends until the repository's performAction returns, and gives the caller nothing back.
    navigationActionRepository.performAction(args)
  }
}
