/*
 * Gson-mapped response for a page offering ways to set up a payment instrument: an HTML title and
 * description, the selectable options, and optional page-level setup actions.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.payments.data.network.model.v2.BasePaymentInstrumentActionNetworkModel
import eu.mirivo.client.payments.data.network.model.v2.BasePaymentInstrumentOptionPageSetupAction

/**
 * Title and description arrive as HTML strings, while page_setup_actions is declared nullable, so
 * callers must handle it being absent.
 */
data class SetUpPaymentInstrumentOptionsResponse(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("description_html")
    val descriptionHtml: String,
    @SerializedName("payment_instrument_options")
    val paymentInstrumentOptionsNetworkModels: List<PaymentInstrumentOptionsNetworkModel>,
    @SerializedName("page_setup_actions")
    val actions: List<BasePaymentInstrumentOptionPageSetupAction>?,
) {
    /**
     * One selectable option, with its own icon, name, optional description and action.
     */
    data class PaymentInstrumentOptionsNetworkModel(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("action")
        val action: BasePaymentInstrumentActionNetworkModel,
    )
}
