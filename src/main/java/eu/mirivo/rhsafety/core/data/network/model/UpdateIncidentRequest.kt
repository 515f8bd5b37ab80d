/*
 * Request body that names the incident to update by its id.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName

class UpdateIncidentRequest(
    @SerializedName("incident_id")
    val incidentId: String
)
