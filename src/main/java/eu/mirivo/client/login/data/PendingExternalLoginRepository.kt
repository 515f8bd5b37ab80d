/*
 * Keeps a single PendingExternalLoginBundle in a user-scoped preference, so an external login that
 * is in progress can be saved, read back and dropped. Both clear() and the logout hook clean()
 * delete the stored value.
 */
package eu.mirivo.client.login.data

import eu.mirivo.client.login.domain.model.PendingExternalLoginBundle
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import javax.inject.Inject

class PendingExternalLoginRepository @Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
) : LogoutCleanable() {

    /**
     * Created with DEFAULT_STATE, whose provider is NONE, as the key's default value; the USER
     * scope ties the value to the current user.
     */
    private val pendingExternalLoginProviderPref: CoroutinesPreferenceWrapper<PendingExternalLoginBundle> =
        preferenceFactory.createObjectPreference(
            PreferenceKey(KEY_PENDING_EXTERNAL_LOGIN, DEFAULT_STATE, PreferenceKey.Scope.USER)
        )

    fun clear() {
        pendingExternalLoginProviderPref.delete()
    }

    fun saveExternalLoginBundle(bundle: PendingExternalLoginBundle) {
        pendingExternalLoginProviderPref.set(bundle)
    }

    /**
     * Returns the saved bundle, or the key's default when nothing has been saved.
     */
    fun getExternalLoginBundle(): PendingExternalLoginBundle {
        return pendingExternalLoginProviderPref.get()
    }

    override val tag: String
        get() = "PendingExternalLoginRepository"

    /**
     * Logout cleanup hook; it performs the same delete as clear().
     */
    override suspend fun clean() {
        pendingExternalLoginProviderPref.delete()
    }

    private companion object {
        const val KEY_PENDING_EXTERNAL_LOGIN = "pending_external_login"
        val DEFAULT_STATE = PendingExternalLoginBundle(ExternalLoginProvider.NONE)
    }
}
