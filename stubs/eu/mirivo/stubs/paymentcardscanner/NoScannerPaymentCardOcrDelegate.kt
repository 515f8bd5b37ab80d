/*
 * Stands in for the payment card OCR scanner (the camera-based card reader has no implementation
 * in the project): the device reports the feature as unavailable, so no scan is ever started and
 * no card is ever read.
 */
package eu.mirivo.stubs.paymentcardscanner

import androidx.appcompat.app.AppCompatActivity
import eu.mirivo.client.creditcard.core.domain.model.CreditCard
import eu.mirivo.client.helper.event.Event
import eu.mirivo.client.paymentcardscanner.domain.PaymentCardOcrDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

class NoScannerPaymentCardOcrDelegate : PaymentCardOcrDelegate {

    private val availability = MutableStateFlow<Boolean?>(null)

    override fun registerForActivityResult(activity: AppCompatActivity) = Unit

    override fun checkPaymentCardOcrAvailability(activity: AppCompatActivity) {
        availability.value = false
    }

    override fun observePaymentCardOcrAvailability(): Flow<Boolean> = availability.filterNotNull()

    override fun startPaymentCardOcr(activity: AppCompatActivity) = Unit

    override fun observePaymentCardOcrResult(): Flow<Event<CreditCard>> = emptyFlow()
}
