/*
 * Pairs a flag for showing a notification with the optional payload to show.
 */
package eu.mirivo.ridehailing.core.domain.model.geofencing

data class GeofencingCallbackResult(
    val showNotification: Boolean,
    val payload: GeofencingPayload?,
)
