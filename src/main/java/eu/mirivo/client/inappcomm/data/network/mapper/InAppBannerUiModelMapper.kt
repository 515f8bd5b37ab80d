/*
 * Converts domain banner messages into floating banner UI models. It copies the texts, image and
 * background, and attaches a payload built from the banner's kind. mapList applies the same
 * single-banner mapping to each element.
 */
package eu.mirivo.client.inappcomm.data.network.mapper

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.design.banner.DesignBannerUIModel
import eu.mirivo.client.design.banner.floating.DesignFloatingBannerUiModel
import eu.mirivo.client.design.model.ColorTextUiModel
import eu.mirivo.client.inappcomm.domain.model.InAppBannerText
import eu.mirivo.client.inappcomm.domain.model.InAppBannerPayload
import eu.mirivo.client.inappcomm.domain.model.InAppMessage
import javax.inject.Inject

class InAppBannerUiModelMapper @Inject constructor(
    private val imageUiMapper: ImageUiMapper,
) {
    fun map(
        from: InAppMessage.Banner,
        tag: String? = null,
        priority: DesignBannerUIModel.Priority = DesignBannerUIModel.DEFAULT_PRIORITY,
    ): DesignFloatingBannerUiModel {
        // A banner with no description gets a null description in the UI model, because mapText
        // passes null through.
        return DesignFloatingBannerUiModel(
            title = mapText(from.params.title),
            body = mapText(from.params.description),
            image = imageUiMapper.map(from.params.imageDataModel),
            background = from.params.background,
            payload = mapPayload(from),
            tag = tag,
            priority = priority,
        )
    }

    fun mapList(
        from: List<InAppMessage.Banner>,
        tag: String? = null,
        priority: DesignBannerUIModel.Priority = DesignBannerUIModel.DEFAULT_PRIORITY,
    ): List<DesignFloatingBannerUiModel> {
        // Every banner in the list receives the same tag and priority, and the input order is
        // kept.
        return from.map { map(it, tag, priority) }
    }

    private fun mapPayload(from: InAppMessage.Banner): InAppBannerPayload {
        // For a Modal banner the analytics type is Custom with its analytics id when one is set,
        // so id "promo" gives Custom("promo"); otherwise it is the plain Modal type. Dynamic
        // banners carry only the action and no ids.
        return when (from) {
            is InAppMessage.Banner.Modal ->
                InAppBannerPayload.Modal(
                    id = from.id,
                    modalPollEntryId = from.modalPollEntryId,
                    campaignId = from.campaignId,
                    bannerType = from.modalAnalyticsId
                        ?.let { AnalyticsEvent.InappBannerEvent.InAppBannerType.Custom(it) }
                        ?: AnalyticsEvent.InappBannerEvent.InAppBannerType.Modal,
                    action = from.params.action,
                )

            is InAppMessage.Banner.Dynamic ->
                InAppBannerPayload.Dynamic(action = from.params.action)
        }
    }

    private fun mapText(from: InAppBannerText?) =
        from?.let { ColorTextUiModel(text = it.text, color = it.color) }
}
