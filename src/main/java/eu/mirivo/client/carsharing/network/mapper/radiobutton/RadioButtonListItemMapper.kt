/*
 * Converts a radio-button list item from the backend into its domain form. The leading asset,
 * badges and action pass through injected mappers, and the other fields are copied.
 */
package eu.mirivo.client.carsharing.network.mapper.radiobutton

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper
import eu.mirivo.client.carsharing.domain.model.action.backend.PricingOptionModalInfoContentBlockItemAction
import eu.mirivo.client.carsharing.domain.model.radiobutton.RadioButtonListItem
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.radiobutton.RadioButtonListItemNetworkModel
import javax.inject.Inject

class RadioButtonListItemMapper @Inject constructor(
    private val carsharingAssetMapper: CarsharingAssetMapper,
    private val badgeNodeMapper: BadgeNodeMapper,
    private val backendActionMapper: BackendActionMapper,
) {

    /**
     * The network leadingAsset is mapped to the domain asset. A null asset, action or badge list stays
     * null rather than becoming an empty value.
     */
    fun map(from: RadioButtonListItemNetworkModel) = RadioButtonListItem(
        id = from.id,
        title = from.titleHtml,
        subtitle = from.subtitleHtml,
        value = from.valueHtml,
        isSelected = from.isSelected,
        leadingAsset = from.leadingAsset?.let { carsharingAssetMapper.mapNetworkToDomain(it) },
        action = from.action?.let {
            // The cast needs the backend action mapper to return a
            // PricingOptionModalInfoContentBlockItemAction here; any other action type throws
            // ClassCastException and fails the whole item.
            backendActionMapper.map(it) as PricingOptionModalInfoContentBlockItemAction
        },
        badges = from.badges?.map { badgeNodeMapper.map(it) },
    )

}
