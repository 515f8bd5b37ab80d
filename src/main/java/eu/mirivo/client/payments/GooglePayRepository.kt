package eu.mirivo.client.payments

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import eu.mirivo.client.payments.domain.model.ConfirmGooglePayTokenResult

/**
 * Performs Google Pay operations
 */
interface GooglePayRepository {

    /**
     * Check if Google pay is available on the device
     */
    suspend fun isGooglePayAvailable(existingPaymentMethodRequired: Boolean): Boolean

    /**
     * @param request Google Pay payment request
     * Request payment from GooglePay
     */
    fun requestPayment(request: String): Task<PaymentData>

    /**
     * @param data response from the GooglePay that must be confirmed by the backend.
     */
    suspend fun confirmGooglePayPaymentToken(data: String, rawPaymentData: String): ConfirmGooglePayTokenResult
}
