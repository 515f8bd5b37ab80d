/*
 * Assembles the request body for an external provider login from the provider, its token, the
 * device phone UUID, the font size, and the last known app mode and location.
 */
package eu.mirivo.client.login.data.network.mapper

import eu.mirivo.client.appstate.data.network.mapper.AppModeLocationMapper
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.login.data.network.model.LoginExternalRequest
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

import java.util.TimeZone

import javax.inject.Inject

class ExternalLoginRequestMapper @Inject constructor(
    private val appModeLocationMapper: AppModeLocationMapper,
) {

    fun map(
        provider: ExternalLoginProvider,
        token: String,
        phoneUuid: String,
        lastAppMode: AppMode?,
        lastLocation: LatLngModel?,
        fontSize: FontSize,
    ): LoginExternalRequest {
        // Read at call time, so the request carries the device's current default time zone ID.
        val timeZoneId = TimeZone.getDefault().id
        return LoginExternalRequest(
            provider = provider,
            token = token,
            phoneUuid = phoneUuid,
            timezone = timeZoneId,
            lastKnownState = appModeLocationMapper.map(lastAppMode, lastLocation),
            fontSize = fontSize,
        )
    }
}
