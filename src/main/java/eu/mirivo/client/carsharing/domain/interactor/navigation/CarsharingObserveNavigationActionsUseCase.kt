/*
 * Gives callers a flow of carsharing navigation actions from the navigation action repository. The
 * perform-action use case sends its actions into this same repository.
 */
package eu.mirivo.client.carsharing.domain.interactor.navigation

import eu.mirivo.client.carsharing.domain.model.navigation.CarsharingNavigationAction
import eu.mirivo.client.carsharing.domain.repository.CarsharingNavigationActionRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CarsharingObserveNavigationActionsUseCase @Inject constructor(
  private val navigationActionRepository: CarsharingNavigationActionRepository,
) : FlowUseCase<CarsharingNavigationAction> {

  override fun execute(): Flow<CarsharingNavigationAction> {
    // Actions come out unchanged, as the repository's flow produces them.
    return navigationActionRepository.observeActions()
  }
}
