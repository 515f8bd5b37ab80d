/*
 * Decides whether a request is sensitive. A request qualifies if its URL starts with the PCI
 * payments base URL from the core config, or if it contains any of the listed profile paths. Both
 * checks run on the full URL string, so host, path and query are all part of the searched text.
 */
package eu.mirivo.client.network.util

import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.network.endpoints.PciPaymentsApi
import javax.inject.Inject
import okhttp3.Request

class NetworkLoggingPolicy @Inject constructor(private val coreConfig: CoreConfig) {

    /**
     * Matching is a case-insensitive substring search, so a listed path also matches URLs that
     * contain it with extra segments or a query after it.
     */
    private val sensitiveEndpoints = listOf(
        "/profile/auth/authenticate",
        "/profile/auth/getAccessToken",
        "/profile/auth/rotateRefresh",
        "/profile/passkey/login",
        "/profile/crossApp/login",
        "/profile/externalProvider/login/mfa",
        "/profile/externalProvider/login/v2",
        "/profile/externalProvider/bind",
        "/profile/externalProvider/unbind",
        "/profile/externalProvider/loginOrRegister",
        "/profile/verification/start/v2",
        "/profile/registration/complete",
        "/profile/phone/confirmAdd",
        "/profile/phone/confirmUpdate",
        "/profile/verification/confirm/v3",
        "/profile/registration/signup/v2",
        "/profile/info/update",
        "/profile/createPasskey/start",
        "/profile/createPasskey/complete",
        "/profile/passkey/delete",
        "/profile/phone/initiateUpdate",
        "/profile/phone/initiateAdd",
    )

    fun isSensitiveEndpoint(request: Request): Boolean {
        // The payments check is a case-sensitive prefix match on the whole URL, including scheme
        // and host.
        return request.url.toString().startsWith(PciPaymentsApi.getBaseUrl(coreConfig))
                || sensitiveEndpoints.any { request.url.toString().contains(it, ignoreCase = true) }
    }
}
