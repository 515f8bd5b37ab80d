/*
 * Converts a communication preferences response into a CommSettingsList. map builds the settings
 * through mapSettings, which calls mapSwitches to turn each consent's channels into switches, and
 * joins the additional info lines into a single string. A missing consents list becomes an empty
 * list, and a missing info list becomes an empty string.
 */
package eu.mirivo.client.consentscore.network.mapper

import eu.mirivo.client.consentscore.network.domain.model.CommSettingsList
import eu.mirivo.client.consentscore.network.model.GetCommPreferencesResponse
import javax.inject.Inject

class GetCommPreferencesResponseMapper @Inject constructor() {

    fun map(response: GetCommPreferencesResponse): CommSettingsList = CommSettingsList(
        settings = mapSettings(response),
        bottomText = response.additionalInfo?.joinToString(separator = ADDITIONAL_INFO_SEPARATOR).orEmpty()
    )

    private fun mapSettings(response: GetCommPreferencesResponse) = response.userConsents?.map { consent ->
        CommSettingsList.Consents(
            id = consent.consentId,
            switches = mapSwitches(consent),
            title = consent.name,
            description = consent.description
        )
    }.orEmpty()

    private fun mapSwitches(consent: GetCommPreferencesResponse.UserConsent): List<CommSettingsList.Consents.ConsentSwitch> = consent.channels.map { channel ->
        CommSettingsList.Consents.ConsentSwitch(
            type = channel.type,
            title = channel.name,
            isChecked = channel.value
        )
    }

    companion object {
        private const val ADDITIONAL_INFO_SEPARATOR = ". "
    }

}
