/*
 * Converts the phone verification config response into the domain model, replacing missing values
 * with defaults so that most domain fields are non-null.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.domain.model.PhoneVerificationConfig
import eu.mirivo.client.appstate.domain.model.VerificationChannel
import eu.mirivo.client.user.data.network.model.PhoneVerificationConfigResponse
import eu.mirivo.client.user.data.network.model.VerificationChannelResponse
import javax.inject.Inject

class PhoneVerificationConfigResponseMapper @Inject constructor() {

    /**
     * A null channel list becomes an empty list. selectedChannelId is copied unchanged.
     */
    fun map(response: PhoneVerificationConfigResponse): PhoneVerificationConfig {
        return PhoneVerificationConfig(
            channels = response.channels?.map { channel ->
                mapChannelResponse(channel)
            } ?: emptyList(),
            selectedChannelId = response.selectedChannelId,
        )
    }

    /**
     * title, subtitle and id default to "", priority to 0, countries to an empty list and
     * forceShow to false. iconUrl is kept as given. For example, a channel with only an id set
     * gets an empty name and priority 0.
     */
    private fun mapChannelResponse(channel: VerificationChannelResponse): VerificationChannel {
        return VerificationChannel(
            title = channel.title.orEmpty(),
            subtitle = channel.subtitle.orEmpty(),
            iconUrl = channel.iconUrl,
            id = channel.id.orEmpty(),
            priority = channel.priority ?: 0,
            countries = channel.countries ?: emptyList(),
            forceShow = channel.forceShow ?: false,
        )
    }
}
