/*
 * Models the card brands the app can tell apart: each CardType holds an icon, a brand regex,
 * display patterns and a security-code length and hint. Fixed brands are objects gathered in
 * values, while Branded instances are made at runtime from a bin and match only that exact string.
 */
package eu.mirivo.client.creditcard.core.domain.model

import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.resources.R
import java.util.regex.Pattern

sealed class CardType(
    open val icon: ImageUiModel,
    private val typeRegex: String,
    open val patterns: List<String> = listOf(CardPattern.CLASSIC),
    open val securityCodeLength: Int = CardSettings.DEFAULT_SECURITY_CODE_LENGTH,
    open val securityCodeHint: Int? = R.string.security_code_3_digit_tooltip_hint
) {

    /**
     * Compiles a new Pattern on every read, with no caching, so callers matching repeatedly should
     * keep the result.
     */
    val typeRegexPattern: Pattern
        get() = Pattern.compile(typeRegex)

    /**
     * Length of the shortest pattern, spaces included: for Unknown, UNKNOWN_SHORT is 14 chars and
     * CLASSIC is 19, giving 14, while Amex gives 17. An empty patterns list falls back to
     * UNKNOWN_SHORT, also 14.
     */
    @Suppress("unused")
    fun minFormattedNumberLength(): Int {
        return (patterns.minByOrNull { it.length } ?: CardPattern.UNKNOWN_SHORT).length
    }

    /**
     * Fallback type whose regex accepts any 12 to 19 digit string, offering both the short and
     * classic layouts.
     */
    data object Unknown : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_card),
        typeRegex = "^[0-9]{12,19}$",
        patterns = listOf(CardPattern.UNKNOWN_SHORT, CardPattern.CLASSIC),
    )

    /**
     * The only fixed type with a four-digit security code and its own hint; its regex accepts
     * four-digit strings starting 34 or 37, such as 3712.
     */
    data object Amex : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_american_express),
        typeRegex = "^3[47][0-9]{2}$",
        patterns = listOf(CardPattern.AMEX),
        securityCodeLength = CardSettings.AMEX_SECURITY_CODE_LENGTH,
        securityCodeHint = R.string.security_code_amex_hint
    )

    data object Diners : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_diners_club),
        typeRegex = "^3(?:0[0-5]|[68][0-9])[0-9]$",
        patterns = listOf(CardPattern.DINERS),
    )

    data object Discover : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_discover),
        typeRegex = "^6(?:011|5[0-9]{2})$",
    )

    data object Mastercard : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_master_card),
        typeRegex = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)$",
    )

    data object Visa : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_visa),
        typeRegex = "^4[0-9]{3}?",
    )

    data object JCB : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_j_c_w),
        typeRegex = "^35[0-9]{2}$",
    )

    data object Unionpay : CardType(
        icon = ImageUiModel.Resources(R.drawable.ic_payments_union_pay),
        typeRegex = "^((?:62|81)[0-9]{2})?",
        patterns = listOf(CardPattern.CLASSIC, CardPattern.UNION_PAY_LONG)
    ) // Some types of UnionPay cards contain 16 or 19 digits

    /**
     * Redeclares the open properties so the data class uses them in equals, hashCode and copy, and
     * passes the same values up. The bin is spliced into the regex as is, so bin 411111 yields
     * ^411111$.
     */
    data class Branded(
        override val icon: ImageUiModel,
        override val securityCodeLength: Int,
        override val securityCodeHint: Int?,
        override val patterns: List<String>,
        val bin: String
    ) : CardType(
        icon = icon,
        patterns = patterns,
        securityCodeLength = securityCodeLength,
        securityCodeHint = securityCodeHint,
        typeRegex = "^$bin$",
    )

    companion object {
        // Built lazily, so the nested objects are read only once CardType and its subclasses have
        // finished initialising. Unknown comes last, and Branded is absent because its instances
        // exist only at runtime.
        val values: List<CardType> by lazy {
            listOf(
                Visa,
                Mastercard,
                Amex,
                Discover,
                Diners,
                JCB,
                Unionpay,
                Unknown,
            )
        }
    }

    /**
     * Same literals as the subtypes' typeRegex arguments, but the subtypes do not reference these
     * constants, so an edit must be made in both places.
     */
    object CardRegex {
        const val REGEX_DEFAULT_TYPE = "^[0-9]{12,19}$"
        const val REGEX_AMEX_TYPE = "^3[47][0-9]{2}$"
        const val REGEX_DINERS_CLUB_TYPE = "^3(?:0[0-5]|[68][0-9])[0-9]$"
        const val REGEX_DISCOVER_TYPE = "^6(?:011|5[0-9]{2})$"
        const val REGEX_MC_TYPE = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)$"
        const val REGEX_VISA_TYPE = "^4[0-9]{3}?"
        const val REGEX_JCB_TYPE = "^35[0-9]{2}$"
        const val REGEX_UNION_PAY_TYPE = "^((?:62|81)[0-9]{2})?"
    }

    /**
     * Number of # per pattern: UNKNOWN_SHORT 12, CLASSIC 16, AMEX 15, DINERS 14, UNION_PAY_LONG
     * and UNKNOWN_LONG 19.
     */
    object CardPattern {
        const val UNKNOWN_SHORT = "#### #### ####" // used for cards with less than 16 digits long PAN
        const val CLASSIC = "#### #### #### ####"
        const val UNION_PAY_LONG = "###### #############"
        const val UNKNOWN_LONG = "######### ##########"
        const val AMEX = "#### ###### #####"
        const val DINERS = "#### ###### ####"
    }

    /**
     * Every fixed type except Amex keeps the three-digit default, while Branded supplies its own
     * value.
     */
    object CardSettings {
        const val DEFAULT_SECURITY_CODE_LENGTH = 3
        const val AMEX_SECURITY_CODE_LENGTH = 4
    }

}
