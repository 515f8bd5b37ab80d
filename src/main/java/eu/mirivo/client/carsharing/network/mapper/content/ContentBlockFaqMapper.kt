/*
 * Copies an FAQ block from the network model to the domain model, keeping id and title and
 * converting each question entry in order with mapItem.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import javax.inject.Inject

class ContentBlockFaqMapper @Inject constructor() {

    fun map(from: CarsharingContentBlockNetworkModel.Faq) =
        CarsharingContentBlock.Faq(
            id = from.id,
            title = from.payload.title,
            items = from.payload.items.map { mapItem(it) },
        )

    /**
     * Both HTML strings are copied as they are, with no parsing or escaping here.
     */
    private fun mapItem(from: CarsharingContentBlockNetworkModel.Faq.Payload.Item) =
        CarsharingContentBlock.Faq.Item(
            title = from.titleHtml,
            text = from.textHtml,
        )
}
