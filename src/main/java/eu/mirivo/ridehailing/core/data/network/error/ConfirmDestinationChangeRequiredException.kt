/*
 * Exception that copies a SetDestinationErrorResponse's texts and payload and maps its severity
 * string to an enum.
 */
package eu.mirivo.ridehailing.core.data.network.error

class ConfirmDestinationChangeRequiredException(
    response: SetDestinationErrorResponse,
) : Exception() {
    val title = response.title
    val body = response.body
    /**
     * Any string other than "high" or "medium" maps to LOW, so "critical" gives LOW.
     */
    val severity = when (response.severity) {
        "high" -> Severity.HIGH
        "medium" -> Severity.MEDIUM
        else -> Severity.LOW
    }
    val confirmationPayload = response.confirmationPayload

    enum class Severity {
        LOW, MEDIUM, HIGH
    }
}
