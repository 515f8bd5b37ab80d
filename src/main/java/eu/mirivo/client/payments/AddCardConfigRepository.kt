/*
 * Loads the add-card configuration from the payments instruments API, saves it in a user-scoped
 * object preference, and exposes that preference as a flow. It also looks up card scheme details
 * by card BIN, keeping each successful answer in an in-memory map. Both network calls share one
 * error policy: timeouts and ordinary exceptions are logged and turned into a fallback, while any
 * other cancellation propagates to the caller. clean() deletes the saved configuration and empties
 * the map.
 */
package eu.mirivo.client.payments

import dagger.Reusable
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.data.network.PaymentsCoreInstrumentsApi
import eu.mirivo.client.payments.data.network.model.v2.request.GetCardSchemeDetailsRequest
import eu.mirivo.client.payments.data.network.model.v2.request.GetCardSchemeDetailsResponse
import eu.mirivo.client.payments.data.network.model.v2.response.AddCardConfigResponse
import eu.mirivo.client.payments.domain.model.AddCardConfig
import eu.mirivo.client.payments.domain.model.CardSchemeDetails
import eu.mirivo.client.payments.mapper.AddCardConfigMapper
import eu.mirivo.client.payments.mapper.CardSchemeDetailsResponseMapper
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow

@Reusable
class AddCardConfigRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    preferenceFactory: CoroutinesPreferenceFactory,
    private val addCardConfigMapper: AddCardConfigMapper,
    private val cardSchemeDetailsResponseMapper: CardSchemeDetailsResponseMapper,
) : LogoutCleanable() {

    /**
     * The API client is built lazily, on the first network call rather than at construction.
     */
    private val paymentsInstrumentsApi by lazy {
        apiCreator.createApiForService(PaymentsCoreInstrumentsApi::class.java)
    }

    /**
     * Keyed by card BIN. Only successful lookups are stored, so a BIN whose request failed is
     * requested again on the next call.
     */
    private val cardSchemeDetailsMap: MutableMap<String, CardSchemeDetails?> = mutableMapOf()

    /**
     * The key carries a default AddCardConfig(), which is used until a fetched value is set.
     */
    private val addCardConfiguration: CoroutinesPreferenceWrapper<AddCardConfig> =
        preferenceFactory.createObjectPreference(
            PreferenceKey(
                KEY_ADD_CARD_CONFIG,
                AddCardConfig(),
                scope = PreferenceKey.Scope.USER
            )
        )

    override val tag: String = "AddCardConfigRepository"

    override suspend fun clean() {
        addCardConfiguration.delete()
        cardSchemeDetailsMap.clear()
    }

    /**
     * Always returns a config and always saves it. If the request fails, the default
     * AddCardConfig() is saved, replacing any config stored earlier.
     */
    suspend fun fetchConfig(): AddCardConfig {
        // Timeouts are treated as failures, other cancellations are rethrown
        val result: Result<AddCardConfigResponse> = try {
            Result.success(paymentsInstrumentsApi.getAddCardConfig())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Runs only on failure, so successful requests log nothing.
        result.exceptionOrNull()?.let { Loggers.Services.payments.e(it) }
        val response: AddCardConfigResponse? = result.getOrNull()

        val addCardConfig = if (response == null) {
            AddCardConfig()
        } else addCardConfigMapper.map(response)

        addCardConfiguration.set(addCardConfig)
        return addCardConfig
    }

    /**
     * Passes whether a value is already stored, together with the preference's change stream.
     */
    fun observeConfig(): Flow<AddCardConfig> = addCardConfiguration.changesFlow(addCardConfiguration.isSet())

    /**
     * On a cache hit the network is skipped. For example, a second call with the same BIN returns
     * the stored details without a request.
     */
    suspend fun getCardSchemeDetails(cardBin: String): CardSchemeDetails? {
        cardSchemeDetailsMap[cardBin]?.let {
            return it
        }

        // Timeouts are treated as failures, other cancellations are rethrown
        val result: Result<GetCardSchemeDetailsResponse> = try {
            Result.success(
                paymentsInstrumentsApi.getCardSchemeDetails(
                    GetCardSchemeDetailsRequest(
                        cardBin
                    )
                )
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { Loggers.Services.payments.e(it) }
        // On failure it returns null without touching the cache.
        val cardSchemeDetailsResponse = result.getOrNull()
            ?: return null

        // The mapper also receives the BIN, which is the same key the result is cached under.
        cardSchemeDetailsMap[cardBin] = cardSchemeDetailsResponseMapper.map(
            cardSchemeDetailsResponse,
            cardBin
        )
        return cardSchemeDetailsMap[cardBin]
    }

    private companion object {
        const val KEY_ADD_CARD_CONFIG = "add_card_config"
    }
}
