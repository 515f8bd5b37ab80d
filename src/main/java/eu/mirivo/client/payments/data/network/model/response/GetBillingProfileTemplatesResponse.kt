/*
 * Wraps the JSON "templates" array as a list of billing profile templates.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

data class GetBillingProfileTemplatesResponse(
    @SerializedName("templates")
    val templates: List<BillingProfileTemplateResponse>,
)
