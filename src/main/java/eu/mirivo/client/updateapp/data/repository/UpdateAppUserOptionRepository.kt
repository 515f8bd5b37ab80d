/*
 * Persists the user's in-app update choice (a UserOption) in shared preferences, so it survives
 * restarts, and offers it both as a plain property and as a Flow. Reads and writes go through one
 * object preference created at construction. Observers get null until a value has actually been
 * stored. onUpdateIsNotAvailable resets the skipped version and the critical flag. On logout, clean deletes the
 * stored value.
 */
package eu.mirivo.client.updateapp.data.repository

import dagger.Reusable
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate.AppVersion
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate.UserOption
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Returns the stored option, or the key's DEFAULT_VALUE when nothing is stored yet. Setting it
 * overwrites the whole stored object.
 */
@Reusable
class UpdateAppUserOptionRepository @Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
) : LogoutCleanable() {

    override val tag: String
        get() = "UpdateAppUserOptionRepository"

    private val userOptionPrefs: CoroutinesPreferenceWrapper<UserOption> =
        preferenceFactory.createObjectPreference(
            PreferenceKey(APP_UPDATE_USER_OPTION_KEY, DEFAULT_VALUE),
        )

    var userOption: UserOption
        get() = userOptionPrefs.get()
        set(value) {
            userOptionPrefs.set(value)
        }

    /**
     * The map checks isSet rather than the emitted value, because an unset key still yields the
     * default.
     */
    fun observeUserOptionFlow(): Flow<UserOption?> {
        // Emits null while no option has been stored yet
        return userOptionPrefs.changesFlow().map {
            if (userOptionPrefs.isSet()) it else null
        }
    }

    /**
     * This is a read-modify-write through userOption: every field except skippedVersion and
     * isCriticalUpdate is kept. If nothing was stored, the default is copied and then written, so
     * isSet becomes true and observers stop receiving null.
     */
    fun onUpdateIsNotAvailable() {
        userOption = userOption.copy(
            skippedVersion = null,
            isCriticalUpdate = false,
        )
    }

    /**
     * Removes the stored option, so a later read falls back to DEFAULT_VALUE and the flow maps
     * back to null.
     */
    override suspend fun clean() {
        userOptionPrefs.delete()
    }

    private companion object {

        /**
         * Fallback value for the preference key, built from a fixed AppVersion.
         */
        val DEFAULT_VALUE = UserOption(
            AppVersion(0, "CA.1.0"),
        )

        @Deprecated("Deprecated")
        const val APP_UPDATE_USER_OPTION_KEY = "app_update_user_option"
    }
}
