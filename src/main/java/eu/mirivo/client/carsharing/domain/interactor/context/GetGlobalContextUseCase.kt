/*
 * Reads the global carsharing context string from the shared context repository in a suspending
 * call. A null result reaches callers unchanged.
 */
package eu.mirivo.client.carsharing.domain.interactor.context

import eu.mirivo.client.carsharing.domain.repository.CarsharingContextRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import javax.inject.Inject

class GetGlobalContextUseCase @Inject constructor(
  private val contextRepository: CarsharingContextRepository,
) : SuspendingUseCase<String?> {

  override suspend fun execute(): String? {
    return contextRepository.getGlobalContext()
  }
}
