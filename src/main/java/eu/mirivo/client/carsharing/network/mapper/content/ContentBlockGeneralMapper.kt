/*
 * Maps a general content block to the domain model: each item goes through
 * CarsharingBlockItemMapper, and the optional collapsed options become
 * GeneralItemCollapsingOptions whose labels are turned into TextUiModel values.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import eu.mirivo.client.carsharing.ui.model.content.GeneralItemCollapsingOptions
import eu.mirivo.client.design.extensions.toTextUiModel
import javax.inject.Inject

class ContentBlockGeneralMapper @Inject constructor(
    private val carsharingBlockItemMapper: CarsharingBlockItemMapper,
) {

    /**
     * Items keep their server order, and id and title are copied unchanged.
     */
    fun map(from: CarsharingContentBlockNetworkModel.General): CarsharingContentBlock.General =
        CarsharingContentBlock.General(
            id = from.id,
            title = from.payload.title,
            entities = from.payload.items.map { carsharingBlockItemMapper.map(it) },
            collapsingOptions = mapCollapsedOptions(from.payload.collapsedOptions)
        )

    /**
     * Returns null when the server sends no collapsed options, so the block gets no collapsing
     * settings; otherwise collapsedItemCount is carried over unchanged (a count of 3 stays 3), with
     * the collapsed label as the show-all text and the expanded label as the show-less text.
     */
    private fun mapCollapsedOptions(collapsedOptions: CarsharingContentBlockNetworkModel.General.CollapsedOptions?): GeneralItemCollapsingOptions? {
        return collapsedOptions?.let { options ->
            GeneralItemCollapsingOptions(
                collapsedItemCount = options.collapsedItemCount,
                showAllActionText = options.collapsedStateText.toTextUiModel(),
                showLessActionText = options.expandedStateText.toTextUiModel()
            )
        }
    }
}
