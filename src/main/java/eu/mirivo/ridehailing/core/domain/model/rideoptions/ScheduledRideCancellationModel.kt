/*
 * Scheduled ride cancellation details: optional HTML info text plus an order preferences flag.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class ScheduledRideCancellationModel(
    val cancellationInfoHtml: String?,
    val isOrderPreferencesEnabled: Boolean,
)
