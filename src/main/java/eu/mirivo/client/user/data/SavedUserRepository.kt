/*
 * Stores the current User in a device-scoped object preference, reads and writes it on the IO
 * dispatcher, and exposes its changes as a flow. A read that finds only the empty default user
 * moves any value held in the legacy migration storage into the preference. It then clears the
 * legacy copy and reports a migration analytics event. Logout cleanup deletes the stored user.
 */
package eu.mirivo.client.user.data

import dagger.Lazy
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.util.StorageMigrationUtil
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.domain.model.User.Companion.isEmpty
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SavedUserRepository @Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
    private val dispatchersBundle: DispatchersBundle,
    private val analyticsManager: Lazy<AnalyticsManager>,
    @Named("UserMigration") private val legacyStorage: StorageMigrationUtil<User>,
) : LogoutCleanable() {

    /**
     * The preference is created on first use. Its default is User.emptyUser, which get returns
     * when nothing is stored.
     */
    private val saveUserPreference: CoroutinesPreferenceWrapper<User> by lazy {
        preferenceFactory.createObjectPreference(
            PreferenceKey(KEY_SAVED_USER, User.emptyUser, PreferenceKey.Scope.DEVICE)
        )
    }

    override val tag = "SavedUserRepository"

    override suspend fun clean() {
        withContext(dispatchersBundle.io) {
            saveUserPreference.delete()
        }
    }

    /**
     * Deletes on the caller's thread, unlike clean, for callers that cannot suspend.
     */
    fun cleanImmediately() {
        saveUserPreference.delete()
    }

    suspend fun saveUser(user: User) {
        withContext(dispatchersBundle.io) {
            saveUserInternal(user)
        }
    }

    /**
     * Writes on the caller's thread; saveUser wraps this call in the IO dispatcher.
     */
    fun saveUserInternal(user: User) {
        saveUserPreference.set(user)
    }

    suspend fun getSavedUser(): User = withContext(dispatchersBundle.io) {
        val savedUser = saveUserPreference.get()
        // A non-empty stored user always wins, and the legacy storage is then never consulted.
        if (!savedUser.isEmpty()) {
            return@withContext savedUser
        }
        // Nothing saved yet: try to take the user over from the legacy storage
        performMigrationIfNeeded() ?: savedUser
    }

    fun savedUserFlow(): Flow<User> {
        return saveUserPreference.changesFlow().flowOn(dispatchersBundle.io)
    }

    private suspend fun performMigrationIfNeeded(): User? {
        // Returns null when the legacy storage holds nothing, so getSavedUser falls back to the
        // empty user.
        if (!legacyStorage.hasSavedValue()) return null

        val user = legacyStorage.getSavedValue()
        // The value is written to the new preference before the legacy copy is cleared, so an
        // exception in saveUser leaves the legacy value in place.
        saveUser(user)
        legacyStorage.clear()

        analyticsManager.get().event(AnalyticsEvent.UserMigration)

        return user
    }

    private companion object {
        @Deprecated("Legacy preference key")
        const val KEY_SAVED_USER = "saved_user"
    }

}
