/*
 * Assembles the request body sent at app startup from values the caller collects. The installation
 * id, phone, auth token, username, installed apps, payment methods and font size pass through
 * unchanged. The last app mode and the last location are combined by AppModeLocationMapper.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetAppStateOnStartupRequest
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import java.util.TimeZone
import javax.inject.Inject

class GetAppStateOnStartupRequestMapper @Inject constructor(
    private val appModeLocationMapper: AppModeLocationMapper,
) {

    fun map(
        phone: String?,
        phoneUuid: String?,
        lastAppMode: AppMode?,
        lastLocation: LatLngModel?,
        externalPaymentMethods: List<String>,
        authToken: String?,
        authUsername: String?,
        installedApps: List<String>?,
        isGoogleServiceSupported: Boolean,
        fontSize: FontSize,
    ): GetAppStateOnStartupRequest {
        // The timezone is the id of the device's default zone at the time of the call.
        return GetAppStateOnStartupRequest(
            phoneUuid = phoneUuid,
            phone = phone,
            lastKnownState = appModeLocationMapper.map(lastAppMode, lastLocation),
            timeZone = TimeZone.getDefault().id,
            externalPaymentMethods = externalPaymentMethods,
            authToken = authToken,
            authUsername = authUsername,
            installedApps = installedApps,
            supportedExternalProviders = buildList {
                // Facebook is always offered; Google is added only when Google services are
                // supported, so the list is either [FACEBOOK] or [FACEBOOK, GOOGLE].
                add(ExternalLoginProvider.FACEBOOK)
                if (isGoogleServiceSupported) {
                    add(ExternalLoginProvider.GOOGLE)
                }
            },
            fontSize = fontSize,
        )
    }
}
