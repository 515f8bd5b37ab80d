/*
 * Holds the latest payment-information outcome in a StateFlow that starts at Initial, so observers
 * get the current state at once and then each change; updatePaymentState and reset overwrite it.
 */
package eu.mirivo.client.payments.domain.delegate

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentInformationDelegate @Inject constructor() {

    sealed class PaymentInformationState {

        object Initial : PaymentInformationState()

        object Success : PaymentInformationState()

        data class Error(val error: Throwable) : PaymentInformationState()
    }

    private val stateFlow: MutableStateFlow<PaymentInformationState> =
        MutableStateFlow(PaymentInformationState.Initial)

    fun observePaymentState(): Flow<PaymentInformationState> = stateFlow

    fun updatePaymentState(paymentInformationState: PaymentInformationState){
        stateFlow.tryEmit(paymentInformationState)
    }

    /**
     * tryEmit on a MutableStateFlow always succeeds, so this always returns true. Emitting a value
     * equal to the current one, such as Initial twice, does not notify collectors.
     */
    internal fun reset(): Boolean = stateFlow.tryEmit(PaymentInformationState.Initial)

}
