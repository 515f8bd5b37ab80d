/*
 * Builds a GeneralItemEntity for one carsharing block item by converting its icon URL, title and
 * subtitle into design-system assets and passing its optional backend action through
 * BackendActionMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.action.backend.GeneralContentBlockItemAction
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.content.CarsharingBlockItem
import eu.mirivo.client.carsharing.ui.model.content.GeneralItemEntity
import eu.mirivo.client.design.extensions.toBoltTextAsset
import eu.mirivo.client.design.image.toWebBoltImageAsset
import javax.inject.Inject

class CarsharingBlockItemMapper @Inject constructor(
    private val backendActionMapper: BackendActionMapper,
) {

    /**
     * Icon, subtitle and action stay null when absent; a present action must map to a
     * GeneralContentBlockItemAction, or the cast throws ClassCastException.
     */
    fun map(from: CarsharingBlockItem) = GeneralItemEntity(
        icon = from.data.iconUrl?.toWebBoltImageAsset(),
        title = from.data.title.toBoltTextAsset(),
        subtitle = from.data.subtitle?.toBoltTextAsset(),
        action = from.action?.let { backendActionMapper.map(it) as GeneralContentBlockItemAction },
    )
}
