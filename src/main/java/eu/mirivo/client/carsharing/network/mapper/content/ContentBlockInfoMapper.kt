/*
 * Turns an info content block into the domain Info model, combining optional small and full inline
 * banners, HTML title and subtitle, info items and collapsed-view settings. map only unwraps the
 * id and payload and hands them to mapPayload, which does all the work. mapPayload is public, so a
 * payload can also be mapped with an id the caller supplies. Each part is converted by its own
 * injected mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.mapper.banner.CarsharingInlineBannerMapper
import eu.mirivo.client.carsharing.network.mapper.banner.SmallInlineBannerMapper
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import eu.mirivo.client.carsharing.ui.model.content.InfoItemCollapsedDisplayConfig
import eu.mirivo.client.design.extensions.toTextUiModel
import javax.inject.Inject

class ContentBlockInfoMapper @Inject constructor(
    private val smallInlineBannerMapper: SmallInlineBannerMapper,
    private val inlineBannerMapper: CarsharingInlineBannerMapper,
    private val infoItemEntityMapper: InfoItemEntityMapper
) {

    fun map(from: CarsharingContentBlockNetworkModel.Info): CarsharingContentBlock.Info {
        return mapPayload(
            from = from.payload,
            id = from.id,
        )
    }

    /**
     * Every banner is optional and stays null when absent, while items are always mapped in order
     * from list.items; collapsedView is null unless list.collapsedView is present.
     */
    fun mapPayload(
        from: CarsharingContentBlockNetworkModel.Info.Payload,
        id: String,
    ): CarsharingContentBlock.Info {
        return CarsharingContentBlock.Info(
            id = id,
            topInlineBannerSmall = from.topInlineBannerSmall?.let { smallInlineBannerMapper.map(it) },
            title = from.titleHtml,
            subtitle = from.subtitleHtml,
            entities = from.list.items.map { infoItemEntityMapper.map(it) },
            collapsedView = from.list.collapsedView?.let { mapCollapsedOptions(it) },
            bottomInlineBannerSmall = from.bottomInlineBannerSmall?.let { smallInlineBannerMapper.map(it) },
            bottomInlineBanner = from.bottomInlineBanner?.let { inlineBannerMapper.map(it) },
        )
    }

    /**
     * Copies collapsedStateItemsCount unchanged and converts both state labels to TextUiModel.
     */
    private fun mapCollapsedOptions(collapsedOptions: CarsharingContentBlockNetworkModel.Info.CollapsedView): InfoItemCollapsedDisplayConfig {
        return InfoItemCollapsedDisplayConfig(
            collapsedStateItemsCount = collapsedOptions.collapsedStateItemsCount,
            collapsedStateText = collapsedOptions.collapsedStateText.toTextUiModel(),
            expandedStateText = collapsedOptions.expandedStateText.toTextUiModel(),
        )
    }
}
