/*
 * Builds a domain CarsharingOrderInfo from its network model. It copies orderId into id and
 * translates the order type enum one constant to one constant.
 */
package eu.mirivo.client.carsharing.network.mapper.order

import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderInfo
import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderType
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderInfoNetworkModel
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderTypeNetworkModel
import javax.inject.Inject

class CarsharingOrderInfoMapper @Inject constructor() {
    fun map(from: CarsharingOrderInfoNetworkModel): CarsharingOrderInfo {
        return CarsharingOrderInfo(
            orderType = mapOrderType(from.orderType),
            orderId = from.orderId,
        )
    }

    private fun mapOrderType(from: CarsharingOrderTypeNetworkModel): CarsharingOrderType {
        // The when has no else branch, so a new network enum constant is a compile error until it
        // is mapped here.
        return when (from) {
            CarsharingOrderTypeNetworkModel.SCHEDULED -> CarsharingOrderType.SCHEDULED
            CarsharingOrderTypeNetworkModel.REGULAR -> CarsharingOrderType.REGULAR
        }
    }
}
