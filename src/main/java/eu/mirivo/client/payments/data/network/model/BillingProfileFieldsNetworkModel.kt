/*
 * Carries billing profile fields as JSON, with each property mapped to a snake_case key.
 */
package eu.mirivo.client.payments.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use. Keys missing from the JSON then stay null.
 */
class BillingProfileFieldsNetworkModel(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = null,
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("company_address")
    val companyAddress: String? = null,
    @SerializedName("company_registration_code")
    val registrationCode: String? = null,
    @SerializedName("company_vat_code")
    val vatCode: String? = null,
)
