/*
 * Fetches the app's startup state from the backend. The caller's phone, auth, location, last mode,
 * payment, installed-app and Google-services data, plus the device font scale, are mapped into a
 * request and sent through AppStateApi. The response is mapped into an AppStateOnStartupBundle.
 * Nothing is kept between calls except the lazily created API.
 */
package eu.mirivo.client.appstate.data

import android.content.Context
import eu.mirivo.client.appstate.data.network.AppStateApi
import eu.mirivo.client.appstate.data.network.mapper.GetAppStateOnStartupRequestMapper
import eu.mirivo.client.appstate.data.network.mapper.GetAppStateOnStartupResponseMapper
import eu.mirivo.client.appstate.data.network.model.GetAppStateOnStartupRequest
import eu.mirivo.client.appstate.data.network.model.GetAppStateOnStartupResponse
import eu.mirivo.client.appstate.domain.model.AppStateOnStartupBundle
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.extensions.fontScale
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import javax.inject.Inject

class AppStateRepository @Inject constructor(
    private val context: Context,
    private val apiCreator: BoltApiCreator,
    private val getAppStateOnStartupRequestMapper: GetAppStateOnStartupRequestMapper,
    private val getAppStateOnStartupResponseMapper: GetAppStateOnStartupResponseMapper,
) {

    /**
     * Built on first access and reused for every later call on this instance.
     */
    private val appStateApi: AppStateApi by lazy {
        apiCreator.createApiForService(AppStateApi::class.java)
    }

    suspend fun getAppStateOnStartup(
        phone: String?,
        phoneUuid: String?,
        lastAppMode: AppMode?,
        lastLocation: LatLngModel?,
        externalPaymentMethods: List<String>?,
        authToken: String?,
        authUsername: String?,
        installedApps: List<String>?,
        isGoogleServiceSupported: Boolean,
    ): AppStateOnStartupBundle {
        // The font scale is read from the context on each call, so a change to the system font
        // size shows up in the next request.
        val request: GetAppStateOnStartupRequest = getAppStateOnStartupRequestMapper.map(
            phone,
            phoneUuid,
            lastAppMode,
            lastLocation,
            externalPaymentMethods.orEmpty(),
            authToken,
            authUsername,
            installedApps,
            isGoogleServiceSupported,
            FontSize(context.fontScale()),
        )

        // Any network or parsing error thrown here is not caught and reaches the caller of
        // getAppStateOnStartup.
        val response: GetAppStateOnStartupResponse = appStateApi.getStateOnStartup(request)
        return getAppStateOnStartupResponseMapper.map(response)
    }
}
