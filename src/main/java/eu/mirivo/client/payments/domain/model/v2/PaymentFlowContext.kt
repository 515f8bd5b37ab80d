/*
 * Enumerates payment flow contexts, each carrying a lowercase raw string.
 */
package eu.mirivo.client.payments.domain.model.v2

enum class PaymentFlowContext(val raw: String) {
    RIDE_HAILING("ride_hailing"),
    RIDE_HAILING_SCHEDULED("ride_hailing_scheduled"),
    RENTAL("rental"),
    BUNDLE("bundle"),
    ALL("all"),
    SUBSCRIPTION("subscription"),
    CARSHARING("carsharing"),
    CAMPAIGN("campaign"),
    DELIVERY("delivery"),
    TOPUP("topup"),
    FAMILY_INSTRUMENTS("family_instruments"),
    UNKNOWN("unknown");

    companion object {
        /**
         * valueOf matches constant names such as "RIDE_HAILING" but not raw values such as
         * "ride_hailing". Unmatched input yields UNKNOWN instead of throwing.
         */
        fun safeValueOf(input: String): PaymentFlowContext = try {
            valueOf(input)
        } catch (e: IllegalArgumentException) {
            UNKNOWN
        }
    }
}
