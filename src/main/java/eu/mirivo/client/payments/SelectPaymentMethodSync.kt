/*
 * Calls syncSelectPaymentToServer with false as its third argument, and lets only non-timeout
 * cancellation escape.
 */
package eu.mirivo.client.payments

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

/**
 * Synchronises the selected payment method with the backend. Server sync errors will be swallowed.
 */
suspend fun PaymentInformationRepository.selectPaymentMethodSync(id: String, changeMethodAndKeepProfile: Boolean) {
    try {
        this.syncSelectPaymentToServer(id, changeMethodAndKeepProfile, false)
    } catch (e: TimeoutCancellationException) {
        // Timeouts are ignored
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates. The timeout catch must stay above
        // this one, because TimeoutCancellationException is a CancellationException subclass.
        throw e
    } catch (e: Exception) {
        // Sync failures are ignored
    }
}
