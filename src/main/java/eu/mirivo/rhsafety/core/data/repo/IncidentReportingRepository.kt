/*
 * Calls the incident reporting API to create an incident for an order, returning the new id as an
 * IncidentEntity, and to update an existing incident. Update failures are sorted by type: a
 * TaxifyException becomes an IncidentUpdateException, any other error is rethrown unchanged, and
 * plain coroutine cancellation is never turned into a failure.
 */
package eu.mirivo.rhsafety.core.data.repo

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.network.model.ServerResponseCodes
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.rhsafety.core.data.network.api.IncidentReportingApi
import eu.mirivo.rhsafety.core.data.network.model.CreateIncidentRequest
import eu.mirivo.rhsafety.core.data.network.model.UpdateIncidentRequest
import eu.mirivo.rhsafety.core.domain.model.IncidentEntity
import eu.mirivo.rhsafety.core.error.IncidentUpdateException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

class IncidentReportingRepository @Inject constructor(
    apiCreator: BoltApiCreator,
) : NoOpLogoutCleanable() {

    /**
     * Built on first use, so constructing the repository does not create the API client.
     */
    private val apiClient: IncidentReportingApi by lazy {
        apiCreator.createApiForService(IncidentReportingApi::class.java)
    }

    /**
     * Errors from the call are not caught here; they reach the caller as thrown.
     */
    suspend fun createIncident(orderHandle: OrderHandle): IncidentEntity {
        val body = CreateIncidentRequest(orderHandle = orderHandle)
        val incidentResponse = apiClient.createIncident(body)

        return IncidentEntity(incidentResponse.incidentId)
    }

    suspend fun updateIncident(incidentEntity: IncidentEntity) {
        // Timeouts are captured as failures; other cancellations propagate as is
        val result = try {
            apiClient.updateIncident(
                UpdateIncidentRequest(
                    incidentId = incidentEntity.id,
                )
            )
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

        result.onFailure {
            // A timeout, or any other error that is not a TaxifyException, is rethrown as the
            // original exception, so only TaxifyException is wrapped below.
            if (it !is TaxifyException) {
                throw it
            }

            // Codes outside INCIDENT_ERRORS are still wrapped and thrown; they just get an error
            // log first.
            if (ServerResponseCodes.INCIDENT_ERRORS.contains(it.response.responseCode).not()) {
                Loggers.Services.safety.e(
                    it,
                    "update incident unsupported error code ${it.response.responseCode}"
                )
            }

            throw IncidentUpdateException(it)
        }
    }
}
