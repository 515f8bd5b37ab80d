/*
 * Maps payment data statuses to raw strings; supportedStatuses omits CREATED, while allStatuses
 * lists every entry's raw value in declaration order.
 */
package eu.mirivo.client.payments.domain.model.v2

enum class PaymentsDataStatus(val raw: String) {
    ACTIVE("active"), PENDING("pending"), EXPIRED("expired"), UNAVAILABLE("unavailable"), CREATED("created");

    companion object {
        val supportedStatuses = listOf(ACTIVE, PENDING, EXPIRED, UNAVAILABLE).map { it.raw }
        val allStatuses = entries.map { it.raw }
    }
}
