/*
 * Copies the four padding values, in dp, one-to-one from the network model to the domain model,
 * with no conversion or defaults.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.ContentPadding
import eu.mirivo.client.carsharing.network.model.content.ContentPaddingNetworkModel

import javax.inject.Inject

class ContentPaddingMapper @Inject constructor() {

    fun map(from: ContentPaddingNetworkModel): ContentPadding = from.run {
        ContentPadding(
            topDp = topDp,
            bottomDp = bottomDp,
            leadingDp = leadingDp,
            trailingDp = trailingDp
        )
    }
}
