/*
 * Builds the domain status of a live activity from its network model. The status is split into
 * static content and a content state. Only mapStatus is public, and it calls a private helper for
 * each part. The content state passes its primary and secondary values to the order status value
 * mapper and its optional sticky banner to mapStickyBanner, which uses the shared color mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.liveactivity

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.liveactivity.LiveActivityContentState
import eu.mirivo.client.carsharing.domain.model.liveactivity.LiveActivityStaticContent
import eu.mirivo.client.carsharing.domain.model.liveactivity.LiveActivityStatus
import eu.mirivo.client.carsharing.network.model.liveactivity.LiveActivityContentStateNetworkModel
import eu.mirivo.client.carsharing.network.model.liveactivity.LiveActivityStaticContentNetworkModel
import eu.mirivo.client.carsharing.network.model.liveactivity.LiveActivityStatusNetworkModel
import eu.mirivo.client.orderstatusvalue.domain.mapper.OrderStatusValueMapper
import javax.inject.Inject

internal class LiveActivityMapper @Inject constructor(
    private val orderStatusValueMapper: OrderStatusValueMapper,
    private val colorMapper: ColorMapper,
) {

    fun mapStatus(from: LiveActivityStatusNetworkModel): LiveActivityStatus {
        return LiveActivityStatus(
            staticContent = mapStaticContent(from.staticContent),
            contentState = mapContentState(from.contentState),
        )
    }

    /**
     * Secondary values keep their order. An absent sticky banner stays null, and title and
     * deeplink are copied unchanged.
     */
    private fun mapContentState(from: LiveActivityContentStateNetworkModel): LiveActivityContentState {
        return LiveActivityContentState(
            title = from.title,
            primaryValue = orderStatusValueMapper.mapValue(from.primaryValue),
            secondaryValues = from.secondaryValues.map(orderStatusValueMapper::mapValue),
            stickyBanner = from.stickyBanner?.let(::mapStickyBanner),
            deeplink = from.deeplink,
        )
    }

    /**
     * The image URL, plate number and model name are copied across without any transformation.
     */
    private fun mapStaticContent(from: LiveActivityStaticContentNetworkModel): LiveActivityStaticContent {
        return LiveActivityStaticContent(
            imageUrl = from.imageUrl,
            plateNumber = from.plateNumber,
            modelName = from.modelName,
        )
    }

    /**
     * The structured backgroundColor is used when present. Only when it is null does the color of
     * backgroundColorHex apply, so the hex field serves as the fallback.
     */
    private fun mapStickyBanner(from: LiveActivityContentStateNetworkModel.StickyBanner): LiveActivityContentState.StickyBanner {
        return LiveActivityContentState.StickyBanner(
            backgroundColorInt = from.backgroundColor
                ?.let(colorMapper::map)
                ?: from.backgroundColorHex.color,
            title = from.titleHtml,
        )
    }
}
