package eu.mirivo.client.paymentcardscanner.domain

import androidx.appcompat.app.AppCompatActivity
import eu.mirivo.client.creditcard.core.domain.model.CreditCard
import eu.mirivo.client.helper.event.Event
import kotlinx.coroutines.flow.Flow

/**
 * A contract for a delegate that encapsulates the interaction with the Payment Card OCR feature.
 */
interface PaymentCardOcrDelegate {
    /**
     * Register for the Payment Card OCR feature availability activity result.
     */
    fun registerForActivityResult(activity: AppCompatActivity)

    /**
     * Check if Payment Card OCR feature is available on the device.
     *
     * The result will be emitted in the flow from [observePaymentCardOcrAvailability]
     */
    fun checkPaymentCardOcrAvailability(activity: AppCompatActivity)

    /**
     * Observe the Payment Card OCR feature availability.
     */
    fun observePaymentCardOcrAvailability(): Flow<Boolean>

    /**
     * Start the Payment Card OCR feature.
     */
    fun startPaymentCardOcr(activity: AppCompatActivity)

    /**
     * Observe the Payment Card OCR feature result.
     */
    fun observePaymentCardOcrResult(): Flow<Event<CreditCard>>
}
