/*
 * Publishes and exposes credit-card-added events: onCreditCardAdded wraps the payment id in an
 * AddedPayment inside an Event and publishes it to one relay, and observe returns that same relay,
 * so observers of this instance see every id passed in. Logout cleanup is a no-op delegate.
 */
package eu.mirivo.client.creditcard.core.data

import eu.mirivo.client.creditcard.core.di.CreditCardScope
import eu.mirivo.client.creditcard.core.domain.repo.AddCreditCardEventRepository
import eu.mirivo.client.creditcard.core.domain.repo.AddCreditCardEventRepository.AddedPayment
import eu.mirivo.client.helper.event.Event
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@CreditCardScope
class AddCreditCardEventRepositoryImpl @Inject constructor() : AddCreditCardEventRepository,
    LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    private val relay = BehaviorFlow<Event<AddedPayment>>()

    override fun observe(): Flow<Event<AddedPayment>> {
        return relay
    }

    override fun onCreditCardAdded(paymentId: String) {
        relay.publish(Event(AddedPayment(paymentId)))
    }

}
