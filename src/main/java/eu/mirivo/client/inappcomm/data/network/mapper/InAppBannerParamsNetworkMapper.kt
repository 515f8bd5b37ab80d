/*
 * Builds the domain banner params from a network response. Texts keep their value and optional
 * color, the image and background each choose between two sources, and the action is delegated to
 * the action mapper. A null action in the response and an action the action mapper rejects both
 * leave the banner with no action.
 */
package eu.mirivo.client.inappcomm.data.network.mapper

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.inappcomm.data.network.model.InAppBannerParamsResponse
import eu.mirivo.client.inappcomm.domain.model.InAppBannerActionIcon
import eu.mirivo.client.inappcomm.domain.model.InAppBannerParams
import eu.mirivo.client.inappcomm.domain.model.InAppBannerText
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class InAppBannerParamsNetworkMapper @Inject constructor(
    private val colorMapper: ColorMapper,
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val inAppBannerActionNetworkMapper: InAppBannerActionNetworkMapper,
) {
    fun map(from: InAppBannerParamsResponse): InAppBannerParams {
        return InAppBannerParams(
            title = mapText(from.title),
            description = from.description?.let { mapText(it) },
            // Prefer the 'asset' field if it maps; fall back to the 'image' field otherwise.
            imageDataModel = from.asset?.let { imageDataNetworkMapper.map(it) }
                ?: from.image?.let { imageDataNetworkMapper.map(it) },
            background = from.background?.let {
                // A semantic color, when present, is resolved through the color mapper; otherwise
                // the raw color value is used.
                it.colorSemantic?.let(colorMapper::map) ?: it.color.color
            },
            actionIcon = mapActionIcon(from.actionIcon),
            action = from.action?.let(inAppBannerActionNetworkMapper::map)
        )
    }

    private fun mapActionIcon(actionIcon: InAppBannerParamsResponse.ActionIcon?): InAppBannerActionIcon {
        // Any type other than the two listed, including a missing icon or a missing type, takes
        // the else branch and logs a warning.
        return when (actionIcon?.type) {
            "none" -> InAppBannerActionIcon.None
            "chevron" -> InAppBannerActionIcon.Chevron(actionIcon?.color?.color)
            else -> {
                Loggers.Services.inAppMessage.w("Unknown action type ${actionIcon?.type}, mapping to default chevron")
                InAppBannerActionIcon.None
            }
        }
    }

    /**
     * Only the color from styling is kept, so a null styling or a null color leaves the text color
     * null.
     */
    private fun mapText(messageResponse: InAppBannerParamsResponse.Text): InAppBannerText {
        return InAppBannerText(
            text = messageResponse.value,
            color = messageResponse.styling?.color?.color
        )
    }
}
