/*
 * Turns the network contact configurations model into domain ContactConfigurations, putting the
 * Sinch part in the VoIP slot and the chat part in the chat slot; each part is mapped on its own
 * and is null when missing.
 */
package eu.mirivo.client.contactoptionscore.network.mappers

import eu.mirivo.client.contactoptionscore.data.models.ChatClientConfig
import eu.mirivo.client.contactoptionscore.data.models.ContactConfigurations
import eu.mirivo.client.contactoptionscore.data.models.SinchClientConfig
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigItemResponseModel
import eu.mirivo.client.contactoptionscore.network.models.ContactConfigurationsResponseModel
import javax.inject.Inject

class ContactConfigurationsResponseMapper @Inject constructor(
) {
    /**
     * A null source gives ContactConfigurations with both slots null.
     */
    fun map(src: ContactConfigurationsResponseModel?): ContactConfigurations {
        return ContactConfigurations(
            mapVoipConfig(src?.sinchConfig),
            mapChatConfig(src?.chatConfig),
        )
    }

    private fun mapChatConfig(src: ContactConfigItemResponseModel.Chat?) = src?.let {
        ChatClientConfig(it.connectEagerly, it.chatSdkExperimentEnabled)
    }

    /**
     * Copies the app key, user id and access token into a SinchClientConfig unchanged.
     */
    private fun mapVoipConfig(src: ContactConfigItemResponseModel.Sinch?) = src?.let {
        SinchClientConfig(
            it.appKey,
            it.userId,
            it.accessToken
        )
    }

}
