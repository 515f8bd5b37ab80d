/*
 * Maps a plain carsharing button from its network form, copying title and subtitle unchanged and
 * delegating style and interaction type to the injected mappers.
 */
package eu.mirivo.client.carsharing.network.mapper.button

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButton
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.model.button.CarsharingButtonNetworkModel

import javax.inject.Inject

class CarsharingButtonMapper @Inject internal constructor(
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
    private val buttonInteractionTypeMapper: CarsharingButtonInteractionTypeMapper,
) {

    /**
     * Unlike the flexible buttons, this button has no state, action or assets, so no JSON action
     * conversion is involved.
     */
    fun map(from: CarsharingButtonNetworkModel) = CarsharingButton(
        title = from.title,
        subtitle = from.subtitle,
        style = buttonStyleMapper.map(from.style),
        interactionType = buttonInteractionTypeMapper.map(from.interactionType),
    )
}
