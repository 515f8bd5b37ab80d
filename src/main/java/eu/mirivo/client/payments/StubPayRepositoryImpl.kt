/*
 * GooglePayRepository implementation whose methods return fixed results without calling any Google
 * Play services API. Logout cleanup is delegated to NoOpLogoutCleanableDelegate.
 */
package eu.mirivo.client.payments

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.PaymentData

import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.payments.domain.model.ConfirmGooglePayTokenResult

import javax.inject.Inject

/**
 * Stub GooglePayRepository: Google Pay is never available, payment requests are cancelled
 * and token confirmation always succeeds.
 */
internal class StubPayRepositoryImpl @Inject constructor(): GooglePayRepository, LogoutCleanableInterface by NoOpLogoutCleanableDelegate {
    /**
     * The existingPaymentMethodRequired flag is ignored, so the answer is false in every case.
     */
    override suspend fun isGooglePayAvailable(existingPaymentMethodRequired: Boolean): Boolean {
        return false
    }

    /**
     * Tasks.forCanceled returns an already-completed task whose isCanceled is true, so attached
     * listeners run at once and no PaymentData is ever produced.
     */
    override fun requestPayment(request: String): Task<PaymentData> {
        return Tasks.forCanceled()
    }

    /**
     * Both the token data and the raw payment data are ignored and never sent anywhere.
     */
    override suspend fun confirmGooglePayPaymentToken(data: String, rawPaymentData: String): ConfirmGooglePayTokenResult {
        return ConfirmGooglePayTokenResult.Success
    }
}
