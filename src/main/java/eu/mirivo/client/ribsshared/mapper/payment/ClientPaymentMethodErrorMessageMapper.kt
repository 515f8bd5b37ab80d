/*
 * Turns a payment ClientError into a localized detail message read from string resources through
 * the injected Context, giving null when no specific message exists.
 */
package eu.mirivo.client.ribsshared.mapper.payment

import android.content.Context
import eu.mirivo.client.payments.domain.model.ClientError
import eu.mirivo.client.resources.R
import javax.inject.Inject

class ClientPaymentMethodErrorMessageMapper @Inject constructor(
    private val context: Context,
) {

    /**
     * Only eight ClientError values have their own text; any other value, such as TIMEOUT, or a
     * null input falls to the else branch and returns null, so callers must handle a missing
     * message.
     */
    fun map(from: ClientError?): String? {
        return when (from) {
            ClientError.FAILED_TRY_AGAIN_NOW -> context.getString(R.string.please_try_again)
            ClientError.FAILED_TRY_AGAIN_LATER -> context.getString(R.string.retry_in_a_couple_of_hours)
            ClientError.FAILED_CONTACT_SUPPORT -> context.getString(R.string.payment_error_please_contact_us)
            ClientError.DEFAULT_ERROR -> context.getString(R.string.error_payment_method_default_error)
            ClientError.INSUFFICIENT_FUNDS -> context.getString(R.string.error_payment_method_insufficient_funds)
            ClientError.FRAUD -> context.getString(R.string.error_payment_method_fraud)
            ClientError.BANK_ISSUES -> context.getString(R.string.error_payment_method_bank_issues)
            ClientError.TEMPORARY_ERROR -> context.getString(R.string.error_payment_method_temporary_error)
            else -> null
        }
    }
}
