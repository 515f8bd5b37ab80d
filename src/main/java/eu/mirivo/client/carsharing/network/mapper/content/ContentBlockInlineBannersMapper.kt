/*
 * Maps an inline-banners content block to its domain model, keeping id and title and converting
 * every banner through CarsharingInlineBannerMapper, the same mapper ContentBlockInfoMapper uses
 * for its bottom banner.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.mapper.banner.CarsharingInlineBannerMapper
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import javax.inject.Inject

class ContentBlockInlineBannersMapper @Inject constructor(
    private val inlineBannerMapper: CarsharingInlineBannerMapper,
) {

    /**
     * Banner order is preserved, and an empty banner list yields an empty domain list.
     */
    fun map(from: CarsharingContentBlockNetworkModel.InlineBanners): CarsharingContentBlock.InlineBanners =
        CarsharingContentBlock.InlineBanners(
            id = from.id,
            title = from.payload.title,
            banners = from.payload.banners.map { inlineBannerMapper.map(it) },
        )
}
