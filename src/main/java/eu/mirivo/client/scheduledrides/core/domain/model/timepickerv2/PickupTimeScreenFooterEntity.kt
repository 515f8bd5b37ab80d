/*
 * Pairs a required first action with a nullable second one; both are serializable through the
 * action interface.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2

import java.io.Serializable

data class PickupTimeScreenFooterEntity(
    val firstButton: PickupTimeScreenActionEntity,
    val secondButton: PickupTimeScreenActionEntity?,
) : Serializable
