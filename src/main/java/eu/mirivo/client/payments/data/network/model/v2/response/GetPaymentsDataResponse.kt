/*
 * Gson-mapped aggregate of payments data: payment instruments, options for adding new ones and
 * billing profiles, each a list, plus optional balance data.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.payments.data.network.model.response.BalanceDataResponse

data class GetPaymentsDataResponse(
    @SerializedName("payment_instruments") val paymentInstruments: List<PaymentInstrumentResponse>,
    @SerializedName("payment_instrument_add_options") val addPaymentInstrumentOptions: List<AddPaymentInstrumentOptionResponse>,
    @SerializedName("billing_profiles") val billingProfiles: List<BillingProfileResponse>,
    @SerializedName("balance_data") val balanceDataResponse: BalanceDataResponse?,
)
