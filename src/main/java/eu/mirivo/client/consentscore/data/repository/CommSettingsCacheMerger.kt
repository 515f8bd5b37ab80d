/*
 * Rebuilds a cached communication-preferences response so that it reflects a consent change the
 * server has accepted, without fetching again. mergeChanges copies every consent and every
 * channel, and asks getSwitchState for each channel's value, so only the channel named by a
 * matching request entry changes.
 */
package eu.mirivo.client.consentscore.data.repository

import eu.mirivo.client.consentscore.network.model.ChangeUserConsentRequest
import eu.mirivo.client.consentscore.network.model.GetCommPreferencesResponse
import eu.mirivo.client.consentscore.network.model.GetCommPreferencesResponse.UserConsent
import javax.inject.Inject

class CommSettingsCacheMerger @Inject constructor() {

    fun mergeChanges(
        cachedResponse: GetCommPreferencesResponse,
        request: ChangeUserConsentRequest
    ): GetCommPreferencesResponse {
        // A null consent list stays null, and an empty one stays empty.
        return cachedResponse.copy(userConsents = cachedResponse.userConsents?.map { userConsent ->
            userConsent.copy(
                channels = userConsent.channels.map { channel ->
                    channel.copy(value = getSwitchState(request, userConsent, channel))
                }
            )
        })
    }

    /**
     * Returns the requested value if the request changes this consent on this channel,
     * otherwise keeps the cached channel value.
     */
    private fun getSwitchState(
        request: ChangeUserConsentRequest,
        consent: UserConsent,
        channel: UserConsent.Channels
    ): Boolean {
        // The request entries are searched by consent id and channel type for each channel;
        // if that pair repeats, the last entry wins. For example, if the request is {A,
        // email, false} and cached A has email true and sms true, the result is email false and
        // sms true.
        return request.userConsents
            .lastOrNull { it.consentId.value == consent.consentId && it.channel == channel.type }
            ?.value
            ?: channel.value
    }
}
