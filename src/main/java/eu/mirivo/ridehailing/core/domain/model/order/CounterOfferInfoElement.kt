/*
 * One counter-offer info item; its text and icon are each optional.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import java.io.Serializable

data class CounterOfferInfoElement(
    val text: String?,
    val iconUrl: String?,
) : Serializable
