/*
 * Describes one billing profile from the server: its name, template name, active flag, whether it
 * may be edited or deleted, and its field values.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.payments.data.network.model.BillingProfileFieldsNetworkModel

data class LegacyBillingProfileResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String,
    @SerializedName("template_name")
    val templateName: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_editable")
    val isEditable: Boolean,
    @SerializedName("is_deletable")
    val isDeletable: Boolean,
    @SerializedName("fields")
    val fields: BillingProfileFieldsNetworkModel,
)
