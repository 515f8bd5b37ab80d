/*
 * Bundles a cancel-ride result: optional order state and notification, the required next screen,
 * and reasons.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason

data class CancelRideEntity(
    val state: OrderState?,
    val notification: CancelRideNotification?,
    val navigationScreen: CancelRideNavigationScreen,
    val reason: List<CancelRideReason>,
)
