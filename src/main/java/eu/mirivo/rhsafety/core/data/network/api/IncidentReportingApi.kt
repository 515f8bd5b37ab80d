/*
 * Retrofit contract with the rides service for incident reports. Creating an incident returns its
 * id, and update sends later changes to that incident.
 */
package eu.mirivo.rhsafety.core.data.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.rhsafety.core.data.network.model.CreateIncidentRequest
import eu.mirivo.rhsafety.core.data.network.model.CreateIncidentResponse
import eu.mirivo.rhsafety.core.data.network.model.UpdateIncidentRequest
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService(name = "rides")
interface IncidentReportingApi {

    @POST("incident/create")
    suspend fun createIncident(
        @Body request: CreateIncidentRequest,
    ): CreateIncidentResponse

    /**
     * With no return type the call yields Unit, so a successful HTTP response is all the caller
     * gets back.
     */
    @POST("incident/update")
    suspend fun updateIncident(
        @Body request: UpdateIncidentRequest,
    )
}
