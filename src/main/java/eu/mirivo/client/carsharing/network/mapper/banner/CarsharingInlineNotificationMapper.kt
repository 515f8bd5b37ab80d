/*
 * Copies a CarsharingInlineNotificationNetworkModel into a CarsharingInlineNotification field for
 * field; title, text and type pass through without any conversion.
 */
package eu.mirivo.client.carsharing.network.mapper.banner

import eu.mirivo.client.carsharing.domain.model.banner.CarsharingInlineNotification
import eu.mirivo.client.carsharing.network.model.banner.CarsharingInlineNotificationNetworkModel
import javax.inject.Inject

class CarsharingInlineNotificationMapper @Inject constructor() {

    fun map(from: CarsharingInlineNotificationNetworkModel): CarsharingInlineNotification =
        CarsharingInlineNotification(
            title = from.title,
            text = from.text,
            type = from.type,
        )
}
