/*
 * Caches the device push token in a device-scoped preference and exposes it as a flow, asking the
 * provider only when the cached holder has no token. observeToken streams the stored holder, first
 * its current value and then its changes, and calls fetchPushToken for an empty holder.
 * fetchPushToken writes the new holder back to the cache. refreshToken forces a provider fetch and
 * overwrites the cache, logging failures instead of throwing them. The preference wrapper is
 * created lazily on the IO dispatcher and reused by every method.
 */
package eu.mirivo.client.core.pushnotification.data

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.pushnotification.domain.model.PushToken
import eu.mirivo.client.core.pushnotification.domain.repo.PushTokenProvider
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class PushTokenRepository @Inject constructor(
    private val coroutinesPreferenceFactory: CoroutinesPreferenceFactory,
    private val pushTokenProvider: PushTokenProvider,
    private val dispatchersBundle: DispatchersBundle,
) {

    /**
     * Stays null until the first getPrefs call, then holds the same wrapper for every later read,
     * write and subscription.
     */
    private var _prefs: CoroutinesPreferenceWrapper<PushTokenHolder>? = null

    internal val logger: Logger = Loggers.Core.push

    /**
     * Observes changes as non-null [PushToken] and fetches from the [PushTokenProvider] if the value was never fetched or cached.
     * Emits values from the cache or fetches from the provider when the subscriber requests to observe the push token.
     */
    fun observeTokenNonNull(): Flow<PushToken> = observeToken().filterNotNull()

    /**
     * Observes changes of [PushToken] and fetches from the [PushTokenProvider] if the value was never fetched or cached.
     * Emits values from the cache or fetches from the provider when the subscriber requests to observe the push token.
     */
    fun observeToken(): Flow<PushToken?> {
        // Example: the cache holds EMPTY, so fetchPushToken runs; if the provider returns token T,
        // T is stored and emitted, but if it returns null, null is emitted. Repeated equal tokens
        // are dropped by distinctUntilChanged.
        return getPrefChangesFlow().map { holder ->
            if (holder.pushToken == null) {
                logger.i("token is absent in cache, fetching a new one")
                fetchPushToken()
            } else {
                logger.i("token was obtained from cache $holder")
                holder.pushToken
            }
        }.distinctUntilChanged()
    }

    suspend fun refreshToken() {
        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first to be reported as a failure. Any other cancellation is rethrown so that
        // coroutine cancellation still works.
        withContext(dispatchersBundle.io) {
            // Timeouts are reported as failures, any other cancellation is propagated
            try {
                Result.success(pushTokenProvider.getPushToken())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }.onSuccess { pushToken ->
                if (pushToken == null) {
                    logger.w("token can not be refreshed because we were not able to fetch it from the provider")
                    // A null token from the provider leaves the existing cached holder untouched.
                    return@onSuccess
                }

                val holder = PushTokenHolder(pushToken)
                getPrefs().set(holder)
                logger.i("cached token was updated")
            }.onFailure { error ->
                logger.e(error, "Error with updating token")
            }
        }
    }

    /**
     * Unlike refreshToken, exceptions from the provider are not caught here, so they reach the
     * caller and the observeToken flow.
     */
    internal suspend fun fetchPushToken(): PushToken? = withContext(dispatchersBundle.io) {
        pushTokenProvider.getPushToken()?.also { pushToken ->
            val holder = PushTokenHolder(pushToken)
            getPrefs().set(holder)
            logger.i("cached token was updated")
        }.also { pushToken ->
            logger.i("token was obtained from $pushTokenProvider: $pushToken")
        }
    }

    /**
     * With EMPTY as the default, an unset preference reads as a holder with a null token, which
     * observeToken treats as a reason to fetch.
     */
    private val preferenceKey = PreferenceKey(
        "device_push_token",
        PushTokenHolder.EMPTY,
        PreferenceKey.Scope.DEVICE,
    )

    private suspend fun getPrefs() = withContext(dispatchersBundle.io) {
        if (_prefs == null) {
            _prefs = coroutinesPreferenceFactory.createObjectPreference(preferenceKey)
        }

        _prefs!!
    }

    private fun getPrefChangesFlow(): Flow<PushTokenHolder> {
        return flow {
            // The wrapper is obtained inside the flow, so creating it is deferred until a
            // collector subscribes.
            emit(getPrefs())
        }.transformLatest { pref ->
            emitAll(pref.changesFlow(false))
        }.onStart {
            // The stored value is emitted before any change, so collectors get a value even if the
            // preference never changes.
            emit(getPrefs().get())
        }
    }

    /**
     * The explicit serialized name keeps the stored key as "pushToken", whatever the property is
     * called.
     */
    data class PushTokenHolder(@SerializedName("pushToken") val pushToken: PushToken?) {
        companion object {
            val EMPTY = PushTokenHolder(pushToken = null)
        }
    }
}
