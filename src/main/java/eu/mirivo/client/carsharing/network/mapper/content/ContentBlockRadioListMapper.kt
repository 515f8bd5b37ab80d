/*
 * Maps a network radio-list block to its domain form. Each radio item goes through
 * `RadioButtonListItemMapper` in its original order, and the items are wrapped in the nested
 * `ContentRadioList` model.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.mapper.radiobutton.RadioButtonListItemMapper
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel

import javax.inject.Inject

internal class ContentBlockRadioListMapper @Inject constructor(
    private val radioButtonListItemMapper: RadioButtonListItemMapper,
) {

    fun map(
        from: CarsharingContentBlockNetworkModel.RadioList
    ) = CarsharingContentBlock.RadioList(
        id = from.id,
        title = from.payload.titleHtml,
        list = CarsharingContentBlock.RadioList.ContentRadioList(
            items = from.payload.contentRadioList.items.map(radioButtonListItemMapper::map)
        )
    )
}
