/*
 * Keeps the current incident id in a string preference, so it is held outside this object.
 * setIncidentId stores and logs a new id, clearIncident removes it, and observers collect its
 * changes as a Flow.
 */
package eu.mirivo.rhsafety.core.data.repo

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IncidentInfoRepository @Inject constructor(
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory
) {

    private val incidentId = coroutinesPreferenceFactory.createStringPreference(
        PreferenceKey(
            "KEY_INCIDENT_ID",
            ""
        )
    )

    fun setIncidentId(id: String) {
        incidentId.setAndCommit(id)
        Loggers.Services.safety.i("Incident created: [$id]")
    }

    fun clearIncident() {
        // Deletes the stored entry rather than writing a value, and, unlike setIncidentId, logs
        // nothing.
        incidentId.delete()
    }

    fun observeIncidentId(): Flow<String> {
        return incidentId.changesFlow()
    }
}
