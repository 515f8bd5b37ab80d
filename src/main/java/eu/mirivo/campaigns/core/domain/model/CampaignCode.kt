/*
 * Models a promo code read from JSON through Gson field names, together with values derived from
 * it: validity, an expiry Date, remaining usages and the bonus value to show. Bonus decides
 * whether that value comes from the percentage string or the absolute value string, and the code's
 * own value_str is the fallback. EMPTY, built from all defaults, is the blank marker that isEmpty
 * compares against.
 */
package eu.mirivo.campaigns.core.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class CampaignCode(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("is_new")
    val new: Boolean = false,
    @SerializedName("expires")
    val expiryTimestampInSeconds: Long? = null,
    @SerializedName("no_of_times_used")
    val numberOfTimesUsed: Int = 0,
    @SerializedName("total_usages")
    val totalUsageLimit: Int = 0,
    @SerializedName("custom_restrictions")
    val customRestrictions: String? = null,
    @SerializedName("not_usable_reasons")
    val notUsableReasonList: List<CampaignCodeNotUsableReason> = emptyList(),
    @SerializedName("bonus")
    val bonus: Bonus? = Bonus(),
    @SerializedName("allowed_payment_methods")
    val allowedPaymentMethods: List<AllowedPaymentMethod> = emptyList(),
    @SerializedName("value_str")
    val valueString: String? = null
) : Serializable {
    /**
     * Derived on each read, so it is not serialized; state "OK" or "ok" both count as valid.
     */
    val isValid: Boolean
        get() = state.equals(STATE_OK, ignoreCase = true)

    /**
     * Seconds times 1000 gives the epoch milliseconds Date expects; a null timestamp gives a null
     * date.
     */
    val expiryDate: Date?
        get() = expiryTimestampInSeconds?.let {
            Date(it * MILLI_IN_SEC)
        }

    /**
     * Not clamped: a limit of 5 with 2 uses gives 3, but the default limit of 0 with 3 uses gives
     * -3.
     */
    val usagesLeft: Int
        get() = totalUsageLimit - numberOfTimesUsed

    companion object {
        private const val MILLI_IN_SEC = 1000
        private const val STATE_OK = "ok"
        val EMPTY = CampaignCode()
    }

    /**
     * paymentMethodRef can differ from the JSON name, as CASH is read from "cash" but refers to
     * "default".
     */
    enum class AllowedPaymentMethod(val paymentMethodRef: String) : Serializable {
        @SerializedName("creditcard")
        CREDIT_CARD("creditcard"),

        @SerializedName("cash")
        CASH("default"),

        @SerializedName("business")
        BUSINESS("business"),

        @SerializedName("paypal")
        PAYPAL("paypal")
    }

    data class Bonus(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value_str")
        val valueStr: String? = null,
        @SerializedName("value")
        val value: Double? = null,
        @SerializedName("percentage_str")
        val percentageValueStr: String? = null,
        @SerializedName("percentage")
        val percentage: Double? = null,
        @SerializedName("max_value_str")
        val maxValueStr: String? = null,
        @SerializedName("max_value")
        val maxValue: Double? = null
    ) : Serializable {
        companion object {
            const val PERCENTAGE_BASED_BONUS_TYPE = "percentage_of_ride_price"
        }
    }

    /**
     * Data class equality compares only constructor properties, so a code of "  " is also empty.
     */
    val isEmpty: Boolean
        get() = this == EMPTY || code.isBlank()

    /**
     * A percentage bonus shows percentageValueStr, such as "20%"; if the picked string is null,
     * valueString is used.
     */
    val primaryValue: String?
        get() = (if (isPercentageBased) bonus?.percentageValueStr else bonus?.valueStr) ?: valueString

    /**
     * A null bonus or type yields false.
     */
    val isPercentageBased: Boolean
        get() = bonus?.type?.equals(Bonus.PERCENTAGE_BASED_BONUS_TYPE, ignoreCase = true) == true
}
