/*
 * Routes a polled in-app message response to the matching domain message by its subtype. Simple
 * messages carry only their poll entry id. Banner, dynamic modal and comms modal messages also
 * carry an id and a campaign id, and each hands its params to a dedicated mapper.
 */
package eu.mirivo.client.inappcomm.data.network.mapper

import dagger.Reusable
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.inappcomm.data.network.model.InAppMessageResponse
import eu.mirivo.client.inappcomm.domain.model.InAppMessage
import eu.mirivo.client.inappcomm.domain.model.InAppModalEntity
import javax.inject.Inject

/**
 * Mapper for [InAppMessageResponse] (network model) into [InAppModalEntity] (domain model).
 */
@Reusable
class InAppMessageNetworkMapper @Inject constructor(
    private val bannerParamsMapper: InAppBannerParamsNetworkMapper,
    private val dynamicModalParamsMapper: DynamicModalParamsPageNetworkMapper,
    private val commsModalParamsNetworkMapper: CommsModalParamsNetworkMapper,
) {

    /**
     * InAppBanner responses become Modal banners with a null analytics id, so both banner UI
     * mappers report them with the plain Modal analytics type.
     */
    fun map(from: InAppMessageResponse?): InAppModalEntity? {
        // A null response maps to null. The when has no else branch and is used as a value, so a
        // new response subtype will not compile until a branch is added here.
        return when (from) {
            null -> null
            is InAppMessageResponse.AddCard -> InAppMessage.AddCard(from.modalPollEntryId)
            is InAppMessageResponse.Referral -> InAppMessage.Referral(from.modalPollEntryId)
            is InAppMessageResponse.RateApp -> InAppMessage.RateApp(from.modalPollEntryId)
            is InAppMessageResponse.ShareEta -> InAppMessage.ShareEta(from.modalPollEntryId)
            is InAppMessageResponse.InAppBanner ->
                InAppMessage.Banner.Modal(
                    modalPollEntryId = from.modalPollEntryId,
                    id = from.id,
                    campaignId = from.campaignId,
                    modalAnalyticsId = null,
                    params = bannerParamsMapper.map(from.params)
                )

            is InAppMessageResponse.DynamicModal -> InAppMessage.DynamicModal(
                modalPollEntryId = from.modalPollEntryId,
                id = from.id,
                campaignId = from.campaignId,
                params = dynamicModalParamsMapper.map(from.params)
            )

            is InAppMessageResponse.CommsModal -> InAppMessage.CommsModal(
                modalPollEntryId = from.modalPollEntryId,
                id = from.id,
                campaignId = from.campaignId,
                params = commsModalParamsNetworkMapper.map(from.params)
            )
        }
    }
}
