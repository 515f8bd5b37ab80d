/*
 * Gathers the shared steps used to turn startup responses into app state. A missing targeting
 * response is replaced by empty parameters. The auth header string is built by
 * GetAuthHeaderUseCase for the user in AuthInfo. The location config is passed to
 * LocationConfigMapper together with that header. A missing response is logged as a warning that
 * names the caller-supplied source; it does not raise an error.
 */
package eu.mirivo.client.appstate.data.network.mapper

import com.google.gson.JsonObject
import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import eu.mirivo.client.targeting.network.Parameters
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

/**
 * Provides centralized handling for targeting, auth, and location config mapping.
 */
class CommonAppStateMapper @Inject constructor(
    private val getAuthHeaderUseCase: GetAuthHeaderUseCase,
    private val locationConfigMapper: LocationConfigMapper
) {

    /**
     * Maps targeting response with fallback to empty parameters if null
     */
    fun mapTargetingResponse(
        response: Parameters?,
        source: String
    ): Parameters {
        if (response == null) {
            authLogger.w("No targeting data received from $source response")
        }
        // Callers never get null here; an empty JsonObject stands for no targeting data.
        return response ?: Parameters(JsonObject())
    }

    /**
     * Creates authorization header from auth info
     */
    fun createAuthHeader(authInfo: AuthInfo): String? {
        return getAuthHeaderUseCase.execute(GetAuthHeaderUseCase.Args(user = authInfo.user))
    }

    /**
     * Maps location config from network response with null-safe handling
     */
    fun mapLocationConfig(
        response: GetLocationConfigResponse?,
        authHeader: String?,
        source: String
    ): ServiceAvailabilityInfo? {
        if (response == null) {
            authLogger.w("No location data received from $source response")
        }
        // Returns null when the response is missing, after the warning above has been logged.
        return response?.let {
            locationConfigMapper.map(it, authHeader)
        }
    }

    /**
     * Declared after the methods but initialized during construction, so it is set before any
     * method can run.
     */
    private val authLogger: Logger = Loggers.Services.auth
}
