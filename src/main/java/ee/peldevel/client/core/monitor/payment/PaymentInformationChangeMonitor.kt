/*
 * Asks for fresh payment information whenever the pickup place, the user's language or the country
 * changes. The three sources are combined into one InternalResult value, and repeated equal values
 * are dropped. The stream then waits for UPDATE_DELAY and runs its upstream on the io dispatcher.
 * Each value that passes goes to the block given to observeLatest, which awaits the fetch use
 * case.
 */
package ee.peldevel.client.core.monitor.payment

import ee.peldevel.client.core.interactors.location.ObservePickupPlaceUseCase
import ee.peldevel.client.core.interactors.payment.FetchPaymentInfoUseCase

import eu.mirivo.client.core.base.monitor.Monitor
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.locale.core.domain.usecase.GetUserLanguageUseCase
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await

class PaymentInformationChangeMonitor @Inject constructor(
    private val getPickupUseCase: ObservePickupPlaceUseCase,
    private val countryRepository: CountryRepository,
    private val fetchPaymentInfoUseCase: FetchPaymentInfoUseCase,
    private val getUserLanguageUseCase: GetUserLanguageUseCase,
    private val dispatchersBundle: DispatchersBundle
) : Monitor() {

    companion object {
        /**
         * Debounce window in milliseconds, so a burst of pickup, language or country changes
         * within 800 ms leads to one fetch for the last value.
         */
        private const val UPDATE_DELAY = 800L
    }

    override fun doStart() {
        // combine emits only after all three sources have emitted at least once. After that, any
        // change to one of them rebuilds the whole triple.
        observeLatest(
            valueFlow = combine(
                getPickupUseCase.execute(),
                getUserLanguageUseCase.execute(),
                countryRepository.observe().distinctUntilChanged(),
                ::InternalResult
            ).distinctUntilChanged().debounce(UPDATE_DELAY).flowOn(dispatchersBundle.io)
        ) {
            // The fetch use case returns an Rx type, so it is awaited inside the coroutine, on the
            // io dispatcher.
            withContext(dispatchersBundle.io) {
                fetchPaymentInfoUseCase.execute().await()
            }
        }
    }

    /**
     * Being a data class gives value equality, which the outer distinctUntilChanged relies on to
     * skip triples equal to the previous one.
     */
    private data class InternalResult(
        val pickup: ExistingPickupLocation,
        val locale: RuntimeLocale,
        val country: Country
    )
}
