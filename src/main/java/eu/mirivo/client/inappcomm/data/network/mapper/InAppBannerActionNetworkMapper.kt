/*
 * Turns a banner action response into a domain action by branching on its payload type. It returns
 * null when the payload is of no handled kind or its modal cannot be mapped.
 */
package eu.mirivo.client.inappcomm.data.network.mapper

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.inappcomm.data.network.model.InAppBannerActionResponse
import eu.mirivo.client.inappcomm.domain.model.InAppBannerAction
import eu.mirivo.client.inappcomm.domain.model.PostRequestData
import javax.inject.Inject

class InAppBannerActionNetworkMapper @Inject constructor(
    private val dynamicModalParamsNetworkMapper: DynamicModalParamsPageNetworkMapper,
) {
    fun map(from: InAppBannerActionResponse): InAppBannerAction? {
        return when (val payload = from.payload) {
            is InAppBannerActionResponse.Payload.OpenUrl -> InAppBannerAction.OpenUrl(payload.url)
            is InAppBannerActionResponse.Payload.OpenStory -> InAppBannerAction.OpenStory(payload.storyId)
            is InAppBannerActionResponse.Payload.OpenModal -> {
                // If the dynamic modal mapper yields null, the whole method returns null rather
                // than an OpenModal without params.
                val dynamicParams = dynamicModalParamsNetworkMapper.map(payload.modal)
                    ?: return null
                InAppBannerAction.OpenModal(dynamicParams)
            }
            is InAppBannerActionResponse.Payload.VerificationPipeline -> {
                // The pipeline's path and body are wrapped unchanged in PostRequestData.
                InAppBannerAction.VerificationPipeline(
                    PostRequestData(payload.path, payload.body)
                )
            }
            else -> null
        }
    }
}
