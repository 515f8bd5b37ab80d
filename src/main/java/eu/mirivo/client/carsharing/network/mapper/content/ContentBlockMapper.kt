/*
 * Converts a network content block into its domain counterpart, one network subtype at a time. The
 * `map` method routes each subtype to its own injected mapper, and builds car-location blocks
 * itself. `useHeaderStyle` matters only to pricing blocks and is ignored for every other type. The
 * class keeps no state, so calls can run in any order.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingCarLocation
import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel

import javax.inject.Inject

internal class ContentBlockMapper @Inject constructor(
    private val contentBlockGeneralMapper: ContentBlockGeneralMapper,
    private val contentBlockPricingMapper: ContentBlockPricingMapper,
    private val contentBlockFaqMapper: ContentBlockFaqMapper,
    private val contentBlockInlineBannersMapper: ContentBlockInlineBannersMapper,
    private val contentBlockInfoMapper: ContentBlockInfoMapper,
    private val cardBlockContentBlocksListMapper: CardBlockContentBlocksListMapper,
    private val contentBlockRadioListMapper: ContentBlockRadioListMapper,
) {

    /**
     * The `when` is used as an expression with no `else` branch, so each new
     * `CarsharingContentBlockNetworkModel` subtype needs a branch here before the code will
     * compile.
     */
    fun map(from: CarsharingContentBlockNetworkModel, useHeaderStyle: Boolean): CarsharingContentBlock = when (from) {
        is CarsharingContentBlockNetworkModel.General -> contentBlockGeneralMapper.map(from)
        is CarsharingContentBlockNetworkModel.Pricing -> contentBlockPricingMapper.map(from, useHeaderStyle)
        is CarsharingContentBlockNetworkModel.CarLocation -> mapCarLocation(from)
        is CarsharingContentBlockNetworkModel.Faq -> contentBlockFaqMapper.map(from)
        is CarsharingContentBlockNetworkModel.InlineBanners -> contentBlockInlineBannersMapper.map(from)
        is CarsharingContentBlockNetworkModel.Info -> contentBlockInfoMapper.map(from)
        is CarsharingContentBlockNetworkModel.ContentBlocksList -> cardBlockContentBlocksListMapper.map(from)
        is CarsharingContentBlockNetworkModel.RadioList -> contentBlockRadioListMapper.map(from)
    }

    /**
     * Builds the location block from two parts of the payload. Inside `run`, the receiver is
     * `payload.data`, so `iconUrl`, `title` and `subtitle` come from there and become the
     * location's icon, title and subtitle. The block's own `title` comes from `payload`. The
     * coordinates come from `payload.location` and the full address from `payload.fullAddress`.
     */
    private fun mapCarLocation(from: CarsharingContentBlockNetworkModel.CarLocation) = CarsharingContentBlock.CarLocation(
        id = from.id,
        title = from.payload.title,
        entity = from.payload.data.run {
            // A null `iconUrl` gives a null `icon`. A URL is wrapped as a drawable image model.
            CarsharingCarLocation(
                icon = iconUrl?.let { ImageDataModel.Drawable(url = it) },
                title = title,
                subtitle = subtitle,
                location = LatLngModel.Common(
                    preciseLat = from.payload.location.latitude,
                    preciseLng = from.payload.location.longitude
                ),
                fullAddress = from.payload.fullAddress,
            )
        }
    )
}
