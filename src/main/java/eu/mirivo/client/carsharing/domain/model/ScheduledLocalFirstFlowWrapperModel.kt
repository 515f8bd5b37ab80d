/*
 * Ties a flow id and an order id to a status and a JSON payload that is kept as unparsed text.
 */
package eu.mirivo.client.carsharing.domain.model

data class ScheduledLocalFirstFlowWrapperModel(
    val flowId: String,
    val orderId: String,
    val jsonData: String,
    val status: ScheduledLocalFirstFlowStatus,
)
