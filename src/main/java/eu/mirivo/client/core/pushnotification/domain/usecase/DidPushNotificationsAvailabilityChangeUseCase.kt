/*
 * Works out whether push notifications are currently on and stores that as a three-state enum in a
 * user-scoped preference. execute asks GetPushNotificationsAvailabilityUseCase for a Boolean, maps
 * it to TURNED_ON or TURNED_OFF, reads the stored value, writes the new one on the IO dispatcher
 * and compares the two to produce the result. The preference wrapper is created on
 * first use and cached in _pref, so every later get and set goes through the same wrapper.
 * updateAvailability is public, so other code can write a value directly, bypassing the
 * availability check.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class DidPushNotificationsAvailabilityChangeUseCase @Inject constructor(
    private val pushNotificationsAvailabilityUseCase: GetPushNotificationsAvailabilityUseCase,
    private val dispatchersBundle: DispatchersBundle,
    private val coroutinesPreferenceWrapper: CoroutinesPreferenceFactory,
) : SuspendingUseCase<Boolean> {
    private val pushLogger: Logger = Loggers.Core.push

    /**
     * Null until getPref first runs; after that it holds the wrapper used by every read and write.
     */
    private var _pref: CoroutinesPreferenceWrapper<PushNotificationsAvailability>? = null

    override suspend fun execute(): Boolean {
        // Get current push notifications availability flag.
        val isPushAvailable = pushNotificationsAvailabilityUseCase.execute()
        // UNDEFINED is never produced here; it only appears as the preference default.
        val currentAvailability = if (isPushAvailable) {
            PushNotificationsAvailability.TURNED_ON
        } else {
            PushNotificationsAvailability.TURNED_OFF
        }
        // Store the availability and check whether the stored value differs from it.
        return updateAvailabilityAndDetectChange(currentAvailability)
    }

    private suspend fun updateAvailabilityAndDetectChange(
        newPushNotificationsAvailability: PushNotificationsAvailability,
    ): Boolean {
        val previousAvailability = getAvailability()
        coroutineScope {
            // NonCancellable lets the write finish even if the caller is cancelled partway
            // through, and the io dispatcher keeps preference access off the caller's thread.
            withContext(dispatchersBundle.io + NonCancellable) {
                updateAvailability(newPushNotificationsAvailability)
            }
        }
        return previousAvailability != newPushNotificationsAvailability
    }

    private suspend fun getAvailability(): PushNotificationsAvailability? {
        return withContext(dispatchersBundle.io) {
            getPref().get()
        }
    }

    suspend fun updateAvailability(pushNotificationsAvailability: PushNotificationsAvailability) {
        withContext(dispatchersBundle.io) {
            getPref().set(pushNotificationsAvailability)
            pushLogger.i("Push notifications availability updated to: [${pushNotificationsAvailability.name}]")
        }
    }

    /**
     * On the first call this builds the preference with key KEY_PUSH_AVAILABILITY, default
     * UNDEFINED and USER scope, then stores it in _pref. Later calls return the cached wrapper.
     */
    private suspend fun getPref(): CoroutinesPreferenceWrapper<PushNotificationsAvailability> =
        withContext(dispatchersBundle.io) {
            return@withContext _pref ?: coroutinesPreferenceWrapper.createObjectPreference(
                PreferenceKey(
                    key = KEY_PUSH_AVAILABILITY,
                    defaultValue = PushNotificationsAvailability.UNDEFINED,
                    scope = PreferenceKey.Scope.USER
                )
            ).also { _pref = it }
        }

    companion object {
        @Deprecated(message = "Use DidPushNotificationsAvailabilityChangeUseCase.PushNotificationsAvailability preferences instead")
        const val KEY_PUSH_AVAILABILITY = "previous_push_availability"

        /**
         * Values are stored under their SerializedName strings rather than their enum names.
         * UNDEFINED is also the preference default, so it is what get returns before anything has
         * been written.
         */
        enum class PushNotificationsAvailability {
            @SerializedName("turned_on") TURNED_ON,
            @SerializedName("turned_off") TURNED_OFF,
            @SerializedName("turned_undefined") @FallbackEnumValue UNDEFINED,
            ;
        }
    }
}
