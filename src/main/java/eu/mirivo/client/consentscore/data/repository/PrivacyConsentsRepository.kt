/*
 * Keeps the user's privacy-consent state in three places: a persisted, user-scoped provider list,
 * an in-memory cache of extended consents from the latest server response, and an in-memory list
 * of applied changes supplied by callers. The fetch, change and allowance calls send a mapped
 * request, map the response, and write the results into the persisted list and, for fetch and
 * change, the cache. Callers read all three through flows. On logout, `clean` empties both
 * in-memory flows and deletes the stored preference.
 */
package eu.mirivo.client.consentscore.data.repository

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper
import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.consentscore.network.PrivacyConsentApi
import eu.mirivo.client.consentscore.network.domain.model.PrivacyConsentExtended
import eu.mirivo.client.consentscore.network.domain.model.PrivacyConsentsAllow
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentExtendedResponseMapper
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsExtendedToProvidersMapper
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsRequestMapper
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsSetRequestMapper
import eu.mirivo.client.consentscore.util.PrivacyConsentsProvidersGenerator
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.logger.Logger
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class PrivacyConsentsRepository @Inject constructor(
        apiCreator: BoltApiCreator,
        preferenceFactory: CoroutinesPreferenceFactory,
        privacyConsentsProvidersGenerator: PrivacyConsentsProvidersGenerator,
        private val privacyConsentsRequestMapper: PrivacyConsentsRequestMapper,
        private val privacyConsentsResponseMapper: PrivacyConsentsResponseMapper,
        private val privacyConsentsSetRequestMapper: PrivacyConsentsSetRequestMapper,
        private val privacyConsentExtendedResponseMapper: PrivacyConsentExtendedResponseMapper,
        private val privacyConsentsExtendedToProvidersMapper: PrivacyConsentsExtendedToProvidersMapper,
) : LogoutCleanable() {

    override val tag: String = "PrivacyConsentsRepository"
    /**
     * Publishing null rather than an empty list makes `observeExtended` and
     * `observeAppliedChanges` go silent until new data arrives, because both filter nulls. It also
     * makes `getPrivacyConsents` go back to the network.
     */
    override suspend fun clean() {
        appliedPrivacyConsentsChanges.publish(null)
        privacyConsentsExtendedCache.publish(null)
        consentProvidersPrefs.delete()
    }

    private val api by lazy {
        apiCreator.createApiForService(PrivacyConsentApi::class.java)
    }
    /**
     * When nothing is stored, the preference yields every provider returned by
     * `generateEnabled()`.
     */
    private val consentProvidersPrefs: CoroutinesPreferenceWrapper<ProvidersPreferenceWrapper> =
            preferenceFactory.createObjectPreference(
                    PreferenceKey(
                            key = KEY_PRIVACY_CONSENT_PROVIDERS,
                            defaultValue = ProvidersPreferenceWrapper(privacyConsentsProvidersGenerator.generateEnabled()),
                            scope = PreferenceKey.Scope.USER
                    )
            )

    private val logger: Logger by lazy { Loggers.Services.privacyConsents }

    private val privacyConsentsExtendedCache = BehaviorFlow<List<PrivacyConsentExtended>?>()
    private val appliedPrivacyConsentsChanges = BehaviorFlow<List<PrivacyConsentProvider>?>()

    /**
     * Writing a list equal to the current one does not re-emit, because of `distinctUntilChanged`.
     */
    fun observeProviders(): Flow<List<PrivacyConsentProvider>> = consentProvidersPrefs.changesFlow()
            .map { it.providers }
            .distinctUntilChanged()

    fun observeExtended(): Flow<List<PrivacyConsentExtended>> = privacyConsentsExtendedCache.filterNotNull()

    fun observeAppliedChanges(): Flow<List<PrivacyConsentProvider>> = appliedPrivacyConsentsChanges.filterNotNull()

    /**
     * Always calls the API and overwrites both the persisted providers and the extended cache. The
     * mapped list is then returned to the caller.
     */
    suspend fun fetchPrivacyConsents() = privacyConsentExtendedResponseMapper
            .map(api.getPrivacyConsents())
            .also {
                setPrivacyConsentProviders(privacyConsentsExtendedToProvidersMapper.map(it))
                setExtendedPrivacyConsents(it)
            }


    /**
     * Uses the cache when it holds a value and fetches otherwise. The cache is empty at start and
     * after `clean`, so two callers arriving then can each trigger a request.
     */
    suspend fun getPrivacyConsents(): List<PrivacyConsentExtended> = privacyConsentsExtendedCache.value ?: fetchPrivacyConsents()

    suspend fun changePrivacyConsents(privacyConsentsToChange: Map<String, Map<String, Boolean>>) {
        // An empty map is reported through the logger and returns without any request or state
        // change.
        if (privacyConsentsToChange.isEmpty()) {
            logger.throwInDebug("No privacy consents to change")
            return
        }
        val request = privacyConsentsRequestMapper.map(privacyConsentsToChange)
        val response = api.changePrivacyConsents(request)
        privacyConsentExtendedResponseMapper.map(response).also {
            setPrivacyConsentProviders(privacyConsentsExtendedToProvidersMapper.map(it))
            setExtendedPrivacyConsents(it)
        }
    }

    /**
     * Only the persisted providers are updated here, from a different response mapper. The
     * extended cache keeps its older contents until the next fetch or change.
     */
    suspend fun setPrivacyConsentsAllowance(allow: PrivacyConsentsAllow) {
        val privacySetRequest = privacyConsentsSetRequestMapper.map(allow)
        val response = api.setPrivacyConsents(privacySetRequest)
        setPrivacyConsentProviders(privacyConsentsResponseMapper.map(response).providers)
    }

    fun setPrivacyConsentProviders(privacyConsents: List<PrivacyConsentProvider>) {
        consentProvidersPrefs.set(ProvidersPreferenceWrapper(privacyConsents))
    }

    /**
     * Nothing in this class calls this: the list comes only from callers and is independent of any
     * network response.
     */
    fun setAppliedPrivacyConsentsChanges(privacyConsents: List<PrivacyConsentProvider>) {
        appliedPrivacyConsentsChanges.publish(privacyConsents)
    }

    private fun setExtendedPrivacyConsents(privacyConsents: List<PrivacyConsentExtended>) {
        privacyConsentsExtendedCache.publish(privacyConsents)
    }

    data class ProvidersPreferenceWrapper(
            @SerializedName("providers")
            val providers: List<PrivacyConsentProvider>
    ) : Serializable

    companion object {
        /**
         * Stored data is looked up under this key, so changing it leaves existing saved providers
         * unread.
         */
        private const val KEY_PRIVACY_CONSENT_PROVIDERS = "privacy_consent_providers"
    }
}
