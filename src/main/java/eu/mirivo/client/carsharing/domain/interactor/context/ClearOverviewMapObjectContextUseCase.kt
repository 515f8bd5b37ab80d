/*
 * Clears the overview map-object context held by the repository, through the synchronous use-case
 * interface, with no result returned.
 */
package eu.mirivo.client.carsharing.domain.interactor.context

import eu.mirivo.client.carsharing.domain.repository.context.MapObjectContextRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import javax.inject.Inject

class ClearOverviewMapObjectContextUseCase @Inject constructor(
  private val mapObjectContextRepository: MapObjectContextRepository,
) : SynchronousUseCase<Unit> {

  override fun execute() {
    mapObjectContextRepository.clearOverviewContext()
  }
}
