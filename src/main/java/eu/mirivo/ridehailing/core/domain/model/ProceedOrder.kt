/*
 * Event whose payload is the given ConsentData; its consent type may be null.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.helper.event.Event

class ProceedOrder(
    val data: ConsentData,
) : Event<ProceedOrder.ConsentData>(data) {

    data class ConsentData(val consentType: ConsentType?)
}
