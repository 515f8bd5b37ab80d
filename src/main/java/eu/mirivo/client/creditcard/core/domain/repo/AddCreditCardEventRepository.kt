/*
 * Declares a channel where a card addition is reported by payment id and observed as Event-wrapped
 * values.
 */
package eu.mirivo.client.creditcard.core.domain.repo

import eu.mirivo.client.helper.event.Event
import kotlinx.coroutines.flow.Flow

interface AddCreditCardEventRepository {
    data class AddedPayment(val paymentId: String)

    fun observe(): Flow<Event<AddedPayment>>
    fun onCreditCardAdded(paymentId: String)
}
