/*
 * Streams the incident id from the incident info repository unchanged; emissions are nullable, so
 * collectors must handle the case with no id.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.rhsafety.core.data.repo.IncidentInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveIncidentUseCase @Inject constructor(
    private val incidentInfoRepository: IncidentInfoRepository,
) : FlowUseCase<String?> {
    override fun execute(): Flow<String?> {
        return incidentInfoRepository.observeIncidentId()
    }
}
