/*
 * Picks a localized title for a payment ClientError through the injected Context; three
 * retry-related errors and TIMEOUT get their own titles.
 */
package eu.mirivo.client.ribsshared.mapper.payment

import android.content.Context
import eu.mirivo.client.payments.domain.model.ClientError
import eu.mirivo.client.resources.R
import javax.inject.Inject

class ClientPaymentMethodErrorTitleMapper @Inject constructor(
    private val context: Context,
) {

    /**
     * Never returns null: a null input and every unlisted error fall back to the generic
     * payment-failed title.
     */
    fun map(from: ClientError?): String {
        return when (from) {
            ClientError.FAILED_TRY_AGAIN_NOW -> context.getString(R.string.something_went_wrong)
            ClientError.FAILED_TRY_AGAIN_LATER -> context.getString(R.string.cant_retry_now)
            ClientError.FAILED_CONTACT_SUPPORT -> context.getString(R.string.cant_retry_payment)
            ClientError.TIMEOUT -> context.getString(R.string.payment_pending)
            else -> context.getString(R.string.payment_failed)
        }
    }
}
