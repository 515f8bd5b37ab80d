/*
 * Holds one payment method as it arrives in JSON, with Gson mapping each key named in
 * @SerializedName onto a Kotlin property. Every property is nullable, so any key missing from the
 * payload stays null and callers must handle that case.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can pass through Java serialization. Some flags arrive as
 * Int and others as Boolean, and each is kept as the type it has in the JSON.
 */
data class PaymentMethodResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val iconUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("card_variant")
    val cardVariant: String?,
    @SerializedName("can_delete")
    val canDelete: Int?,
    @SerializedName("is_valid_for_campaign")
    val isValidForCampaign: Int?,
    @SerializedName("is_valid_for_rental")
    val isValidForRental: Boolean?,
    @SerializedName("is_valid_for_bundle")
    val isValidForBundle: Boolean?,
    @SerializedName("is_valid_for_carsharing")
    val isValidForCarsharing: Boolean?,
    @SerializedName("search_filters")
    val searchFilters: Map<String, String>?,
    @SerializedName("is_default")
    val isDefault: Boolean?,
    @SerializedName("ask_user_note")
    val askUserNote: Int?,
    @SerializedName("ask_expense_code")
    val askExpenseCode: Int?,
    @SerializedName("card_brand")
    val cardBrand: String?,
) : Serializable
