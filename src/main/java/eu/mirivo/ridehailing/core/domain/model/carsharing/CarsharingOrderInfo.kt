/*
 * Identifies a carsharing order by its id and whether it is scheduled or regular.
 */
package eu.mirivo.ridehailing.core.domain.model.carsharing

import java.io.Serializable

data class CarsharingOrderInfo(
    val orderType: CarsharingOrderType,
    val orderId: String
) : Serializable
