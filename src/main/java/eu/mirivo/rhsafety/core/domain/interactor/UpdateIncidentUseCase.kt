/*
 * Sends an incident update when a user is present and clears the stored incident when there is no
 * user or the update fails with IncidentUpdateException; other failures leave it stored.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.rhsafety.core.data.repo.IncidentInfoRepository
import eu.mirivo.rhsafety.core.data.repo.IncidentReportingRepository
import eu.mirivo.rhsafety.core.domain.model.IncidentEntity
import eu.mirivo.rhsafety.core.error.IncidentUpdateException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

class UpdateIncidentUseCase @Inject constructor(
    private val incidentReportRepository: IncidentReportingRepository,
    private val incidentInfoRepository: IncidentInfoRepository,
    private val userEventRepository: UserEventRepository,
) : SuspendingUseCaseWithArgs<IncidentEntity, Unit> {

    override suspend fun execute(args: IncidentEntity) {
        val user = userEventRepository.getLastUserEventOrNull()
        // With no last user event, or an event without a user, nothing is sent and the incident is
        // dropped.
        if (user == null || !user.hasUser()) {
            incidentInfoRepository.clearIncident()
            return
        }

        // Timeouts count as failures; other cancellations are propagated
        val result = try {
            // Only the id is copied into a fresh entity, so any other fields on args are not sent.
            incidentReportRepository.updateIncident(incidentEntity = IncidentEntity(id = args.id))
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

        val throwable = result.exceptionOrNull()
        if (throwable != null && throwable is IncidentUpdateException) {
            incidentInfoRepository.clearIncident()
        }
    }
}
