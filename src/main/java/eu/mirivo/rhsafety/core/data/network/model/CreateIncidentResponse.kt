/*
 * Gson-mapped reply to incident creation, carrying the new incident's id.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName

class CreateIncidentResponse(
    @SerializedName("incident_id")
    val incidentId: String,
)
