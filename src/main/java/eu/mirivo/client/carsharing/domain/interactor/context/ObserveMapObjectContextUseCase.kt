/*
 * Exposes the repository's stream of map-object contexts as a flow use case, with no filtering or
 * mapping added.
 */
package eu.mirivo.client.carsharing.domain.interactor.context

import eu.mirivo.client.carsharing.domain.model.context.MapObjectContext
import eu.mirivo.client.carsharing.domain.repository.context.MapObjectContextRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveMapObjectContextUseCase @Inject constructor(
  private val mapObjectContextRepository: MapObjectContextRepository,
) : FlowUseCase<MapObjectContext?> {

  override fun execute(): Flow<MapObjectContext?> {
    // Collectors get whatever the repository's flow emits, and nothing is cached here.
    return mapObjectContextRepository.observeMapObjectContext()
  }
}
