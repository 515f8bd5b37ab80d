/*
 * Pairs a flow id with a status value, and carries only data-class equality, hashing and copying.
 */
package eu.mirivo.client.carsharing.domain.model

data class CompletedLocalFirstFlow(
    val id: String,
    val status: ScheduledLocalFirstFlowStatus,
)
