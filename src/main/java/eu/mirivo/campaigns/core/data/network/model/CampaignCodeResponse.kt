/*
 * Holds one campaign code as decoded from JSON by Gson, with each property bound to its JSON key
 * through SerializedName. The outer class and its nested Bonus both implement Serializable, so a
 * whole response can be written with Java serialization.
 */
package eu.mirivo.campaigns.core.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields by reflection, so a missing JSON key can leave null in a property typed
 * as non-null.
 */
internal data class CampaignCodeResponse(
    @SerializedName("type") val type: String,
    @SerializedName("code") val code: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("state") val state: String,
    @SerializedName("is_new") val new: Boolean,
    @SerializedName("expires") val expiryTimestampInSeconds: Long?,
    @SerializedName("no_of_times_used") val numberOfTimesUsed: Int,
    @SerializedName("total_usages") val totalUsageLimit: Int,
    @SerializedName("custom_restrictions") val customRestrictions: String?,
    @SerializedName("not_usable_reasons") val notUsableReasonList: List<CampaignCodeNotUsableReasonResponse>,
    @SerializedName("bonus") val bonus: Bonus?,
    @SerializedName("allowed_payment_methods") val allowedPaymentMethods: List<String>,
    @SerializedName("value_str") val valueString: String?,
) : Serializable {

    /**
     * Bonus must be Serializable too, or serializing a response with a non-null bonus throws
     * NotSerializableException.
     */
    data class Bonus(
        @SerializedName("type") val type: String?,
        @SerializedName("value_str") val valueStr: String?,
        @SerializedName("value") val value: Double?,
        @SerializedName("percentage_str") val percentageValueStr: String?,
        @SerializedName("percentage") val percentage: Double?,
        @SerializedName("max_value_str") val maxValueStr: String?,
        @SerializedName("max_value") val maxValue: Double?
    ) : Serializable
}
