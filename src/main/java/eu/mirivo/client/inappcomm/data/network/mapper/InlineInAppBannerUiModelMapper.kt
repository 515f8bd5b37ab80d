/*
 * Converts a domain banner message into an inline banner UI model. Each text is split into its
 * text model and a separate color, and the payload is built from the banner's kind in the same way
 * as the floating banner mapper.
 */
package eu.mirivo.client.inappcomm.data.network.mapper

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.design.inlinebanner.DesignInlineBannerUiModel
import eu.mirivo.client.inappcomm.domain.model.InAppBannerPayload
import eu.mirivo.client.inappcomm.domain.model.InAppMessage
import javax.inject.Inject

class InlineInAppBannerUiModelMapper @Inject constructor(
    private val imageUiMapper: ImageUiMapper,
) {

    fun map(
        from: InAppMessage.Banner,
        // Used only when the banner params carry no background color of their own.
        fallbackBackgroundColor: Int? = null,
    ): DesignInlineBannerUiModel {
        // The title is always present, while a missing description leaves both the description
        // text and its color null. When the params background is null and a fallback is given, the
        // fallback is used; when both are null, the model gets no background color.
        return DesignInlineBannerUiModel(
            title = from.params.title.text.toTextUiModel(),
            titleColor = from.params.title.color,
            description = from.params.description?.text?.toTextUiModel(),
            descriptionColor = from.params.description?.color,
            backgroundColor = from.params.background ?: fallbackBackgroundColor,
            leadingIcon = imageUiMapper.map(from.params.imageDataModel),
            payload = mapPayload(from)
        )
    }

    private fun mapPayload(from: InAppMessage.Banner): InAppBannerPayload {
        // Modal banners keep their ids and get the analytics type Custom when an analytics id is
        // set, and Modal otherwise. Dynamic banners keep only the action.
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
}
