/*
 * An incident report the backend created for a trip, by its id.
 */
package eu.mirivo.rhsafety.core.domain.model

data class IncidentEntity(val id: String)
