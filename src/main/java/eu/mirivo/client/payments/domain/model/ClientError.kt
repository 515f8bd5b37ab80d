/*
 * Enum of client error codes where each constant's error string equals its own name.
 */
package eu.mirivo.client.payments.domain.model

enum class ClientError(val error : String) {

    FAILED_TRY_AGAIN_NOW("FAILED_TRY_AGAIN_NOW"),
    FAILED_TRY_AGAIN_LATER("FAILED_TRY_AGAIN_LATER"),
    FAILED_CONTACT_SUPPORT("FAILED_CONTACT_SUPPORT"),
    DEFAULT_ERROR("DEFAULT_ERROR"),
    INSUFFICIENT_FUNDS("INSUFFICIENT_FUNDS"),
    FRAUD("FRAUD"),
    BANK_ISSUES("BANK_ISSUES"),
    TEMPORARY_ERROR("TEMPORARY_ERROR"),
    TIMEOUT("TIMEOUT");

    companion object {
        /**
         * Returns null for null input or any string that isn't exactly a constant name, since
         * valueOf is case-sensitive and its IllegalArgumentException is caught; for example
         * "timeout" gives null.
         */
        fun fromString(error: String?): ClientError? {
            return try {
                error?.let { valueOf(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
