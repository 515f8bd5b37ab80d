/*
 * Gson body creating a business profile from a name, template and billing fields; templateId goes
 * out under the template_name key.
 */
package eu.mirivo.client.payments.data.network.model.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.payments.data.network.model.BillingProfileFieldsNetworkModel

data class CreateBusinessProfileRequest(
    @SerializedName("name")
    val profileName: String,

    @SerializedName("template_name")
    val templateId: String,

    @SerializedName("fields")
    val fields: BillingProfileFieldsNetworkModel,
)
