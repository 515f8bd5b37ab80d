/*
 * Keeps the latest communication preferences in memory and exposes them as a flow. getUserConsents
 * fetches them from the API and stores the result, while changeUserConsents sends a change and
 * then patches the stored copy through CommSettingsCacheMerger. On logout, clean empties the
 * cache.
 */
package eu.mirivo.client.consentscore.data.repository

import eu.mirivo.client.consentscore.network.UserConsentApi
import eu.mirivo.client.consentscore.network.model.ChangeUserConsentRequest
import eu.mirivo.client.consentscore.network.model.GetCommPreferencesRequest
import eu.mirivo.client.consentscore.network.model.GetCommPreferencesResponse
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class CommSettingsRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val commSettingsCacheMerger: CommSettingsCacheMerger,
) : LogoutCleanable() {

    /**
     * Null means nothing has been loaded or the cache was cleared. Because observe drops nulls,
     * collectors wait until the first fetch.
     */
    private val preferencesRelay = MutableStateFlow<GetCommPreferencesResponse?>(null)
    /**
     * The API is created on first use, not when the repository is built.
     */
    private val api by lazy { apiCreator.createApiForService(UserConsentApi::class.java) }

    fun observe(): Flow<GetCommPreferencesResponse> = preferencesRelay.filterNotNull()

    suspend fun getUserConsents(): GetCommPreferencesResponse {
        // Always asks for the fixed DEFAULT_VERTICAL.
        val request = GetCommPreferencesRequest(DEFAULT_VERTICAL)
        return api.getUserConsents(request).also(::updateResponse)
    }

    suspend fun changeUserConsents(request: ChangeUserConsentRequest) {
        // If this call throws, the merge below is skipped, so the cache only shows changes the
        // server accepted.
        api.changeUserConsents(request)
        tryMergeCache(request)
    }

    /**
     * Before any fetch there is nothing to patch, and the change is only seen after the next
     * getUserConsents.
     */
    private fun tryMergeCache(request: ChangeUserConsentRequest) {
        preferencesRelay.value?.let {
            updateResponse(commSettingsCacheMerger.mergeChanges(it, request))
        }
    }

    private fun updateResponse(response: GetCommPreferencesResponse?) {
        this.preferencesRelay.value = response
    }

    override val tag: String = "CommSettingsNetworkRepository"

    /**
     * After this, observers get nothing until the next fetch emits.
     */
    override suspend fun clean() {
        preferencesRelay.value = null
    }

    companion object {
        private const val DEFAULT_VERTICAL = "rh"
    }
}
