/*
 * Response codes of the backend envelope that callers check as groups. 0 is success; UNKNOWN is
 * used where no code came back (a failure before or outside the backend's answer).
 */
package eu.mirivo.client.network.model

object ServerResponseCodes {

    const val OK = 0

    const val UNKNOWN = -1

    /** The price shown to the user has changed or expired and must be confirmed again. */
    val PRICE_LOCK_ERRORS: Set<Int> = setOf(1001, 1002, 1003)

    /** Codes the incident (safety) endpoints answer with on purpose. */
    val INCIDENT_ERRORS: Set<Int> = setOf(4001, 4002, 4003, 4004)
}
