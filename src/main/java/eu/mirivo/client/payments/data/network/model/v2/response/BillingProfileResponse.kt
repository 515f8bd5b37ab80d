/*
 * Gson-mapped billing profile; id, payment instrument id, fields and default instruments are
 * nullable, while type, name and the three flags are not.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.payments.data.network.model.BillingProfileFieldsNetworkModel

/**
 * Keys can_edit and can_delete map to isEditable and isDeletable; other properties mirror their
 * JSON keys in camel case.
 */
data class BillingProfileResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("can_edit")
    val isEditable: Boolean,
    @SerializedName("can_delete")
    val isDeletable: Boolean,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String?,
    @SerializedName("fields")
    val fields: BillingProfileFieldsNetworkModel?,
    @SerializedName("default_payment_instruments")
    val defaultPaymentInstruments: List<DefaultPaymentInstrumentResponse>?,
)
