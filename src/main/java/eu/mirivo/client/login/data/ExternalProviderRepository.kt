/*
 * Sends requests that link or unlink an external login provider for the current account through
 * AuthApi. Each method wraps its arguments in a request body and suspends on the API call, and its
 * response is not used.
 */
package eu.mirivo.client.login.data

import eu.mirivo.client.login.data.network.api.AuthApi
import eu.mirivo.client.login.data.network.model.ExternalProviderBindRequest
import eu.mirivo.client.login.data.network.model.ExternalProviderUnbindRequest
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import javax.inject.Inject

class ExternalProviderRepository @Inject constructor(
    private val apiCreator: BoltApiCreator,
) {

    /**
     * The API client is built from BoltApiCreator on the first bind or unbind call and reused
     * after that.
     */
    private val api by lazy {
        apiCreator.createApiForService(apiClass = AuthApi::class.java)
    }

    suspend fun bindExternalProvider(provider: ExternalLoginProvider, token: String) {
        api.bindExternalProvider(request = ExternalProviderBindRequest(provider, token))
    }

    suspend fun unbindExternalProvider(provider: ExternalLoginProvider) {
        api.unbindExternalProvider(request = ExternalProviderUnbindRequest(provider))
    }
}
