/*
 * Turns each network action for the pickup-time screen into the matching domain action, passing
 * the text, UI type and analytics event through unchanged.
 */
package eu.mirivo.client.scheduledrides.core.mapper

import eu.mirivo.client.scheduledrides.core.data.network.model.response.PickupTimeScreenActionBase
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenActionEntity
import javax.inject.Inject

class PickupTimeScreenActionMapper @Inject constructor() {

    fun map(from: PickupTimeScreenActionBase): PickupTimeScreenActionEntity {
        // Every branch passes text, UI type and analytics event by position in that order, and
        // only Url adds its link as a fourth argument, so a reorder of an entity constructor's
        // parameters must be matched here.
        return when (from) {
            is PickupTimeScreenActionBase.AddFlight -> PickupTimeScreenActionEntity.AddFlight(
                from.textHtml,
                from.uiType,
                from.analyticsEvent
            )
            is PickupTimeScreenActionBase.Continue -> PickupTimeScreenActionEntity.Continue(
                from.textHtml,
                from.uiType,
                from.analyticsEvent
            )
            is PickupTimeScreenActionBase.OrderForNow -> PickupTimeScreenActionEntity.OrderForNow(
                from.textHtml,
                from.uiType,
                from.analyticsEvent
            )
            is PickupTimeScreenActionBase.Url -> PickupTimeScreenActionEntity.Url(
                from.textHtml,
                from.uiType,
                from.analyticsEvent,
                from.url
            )
        }
    }
}
