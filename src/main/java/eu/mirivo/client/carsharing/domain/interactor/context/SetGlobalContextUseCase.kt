/*
 * Writes the global carsharing context string into the same repository that the getter use case
 * reads, synchronously.
 */
package eu.mirivo.client.carsharing.domain.interactor.context

import eu.mirivo.client.carsharing.domain.repository.CarsharingContextRepository
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import javax.inject.Inject

class SetGlobalContextUseCase @Inject constructor(
  private val contextRepository: CarsharingContextRepository,
) : SynchronousUseCaseWithArgs<String?, Unit> {

  override fun execute(args: String?) {
    // Null is passed through as given.
    contextRepository.setGlobalContext(args)
  }
}
