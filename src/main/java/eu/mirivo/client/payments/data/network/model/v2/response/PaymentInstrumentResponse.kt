/*
 * Gson-mapped description of one payment instrument: HTML name and optional description, an icon
 * URL, flags for prompting a note or expense code and for deletion, optional payment flows and a
 * list of billing profile strings.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName

data class PaymentInstrumentResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("name_html") val nameHtml: String,
    @SerializedName("description_html") val descriptionHtml: String?,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("ask_user_note") val askUserNotes: Boolean,
    @SerializedName("ask_expense_code") val askExpenseCode: Boolean,
    @SerializedName("can_delete") val canDelete: Boolean,
    @SerializedName("payment_flows") val paymentFlows: List<String>?,
    @SerializedName("billing_profiles") val billingProfiles: List<String>,
)
