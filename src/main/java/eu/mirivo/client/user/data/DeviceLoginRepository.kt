/*
 * Keeps one device-scoped boolean preference recording whether this device has been marked as
 * logged in. It defaults to false and is only ever set to true here, so it cannot be cleared
 * through this class. Reads are moved to the IO dispatcher, while writes run on the caller's
 * thread.
 */
package eu.mirivo.client.user.data

import dagger.Reusable
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Reusable
class DeviceLoginRepository @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory,
) : NoOpLogoutCleanable() {

    /**
     * The preference is built lazily, so the factory is first used on the first set or get call
     * rather than at injection time.
     */
    private val deviceLoggedInPref: CoroutinesPreferenceWrapper<Boolean> by lazy {
        coroutinesPreferenceFactory.createBooleanPreference(PreferenceKey(
            KEY_DEVICE_WAS_LOGGED_IN, false, PreferenceKey.Scope.DEVICE))
    }

    fun setDeviceLoggedIn() {
        deviceLoggedInPref.set(true)
    }

    /**
     * Returns false until setDeviceLoggedIn has been called on this device, because false is the
     * key's default value.
     */
    suspend fun getDeviceWasLoggedIn(): Boolean = withContext(dispatchersBundle.io) {
        return@withContext deviceLoggedInPref.get()
    }

    private companion object {
        const val KEY_DEVICE_WAS_LOGGED_IN = "device_was_logged_in"
    }
}
