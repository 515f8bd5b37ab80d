/*
 * Keeps small pieces of login state in preferences made by CoroutinesPreferenceFactory: the phone
 * number being verified and when verification began, the passkey configuration, a push-permission
 * flag, and a cross-app auth token and username. Most keys are DEVICE-scoped, while the two
 * cross-app values are USER-scoped. Each accessor reads or writes one preference, and reads fall
 * back to the default in that preference's PreferenceKey. On logout, clean() removes only the
 * phone number.
 */
package eu.mirivo.client.login.data

import android.os.SystemClock
import eu.mirivo.client.appstate.domain.model.PasskeyConfiguration
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.sharedprefs.PreferenceKey.Scope.DEVICE
import eu.mirivo.client.sharedprefs.PreferenceKey.Scope.USER
import javax.inject.Inject

class AuthPreferenceController @Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
) : LogoutCleanable() {
    private val userResolvedPushPermissionRequestPref = preferenceFactory.createBooleanPreference(
        preferenceKey = PreferenceKey(
            key = USER_RESOLVED_PUSH_PERMISSION_REQUEST,
            defaultValue = false,
            scope = DEVICE
        )
    )
    /**
     * -1 means no start time has been recorded. Real values come from
     * SystemClock.elapsedRealtime(), which counts milliseconds since boot, so a stored value can
     * only be compared with readings taken during the same boot.
     */
    private val initPhoneVerificationMillisPreference = preferenceFactory.createLongPreference(
        preferenceKey = PreferenceKey(
            key = KEY_INIT_PHONE_VERIFICATION_MILLIS,
            defaultValue = -1L,
            scope = DEVICE
        )
    )
    private val phoneNumberPreference = preferenceFactory.createStringPreference(
        PreferenceKey(
            key = KEY_PHONE_NUMBER,
            defaultValue = "",
            scope = DEVICE
        )
    )
    /**
     * The default is an all-empty configuration with timeout 0. It is the same value that
     * savePasskeyConfig(null) stores, so an unset value and a null save read back the same way.
     */
    private val passkeyConfiguration = preferenceFactory.createObjectPreference<PasskeyConfiguration>(
        preferenceKey = PreferenceKey(
            key = KEY_PASSKEY_CONFIG,
            defaultValue = emptyPasskeyConfiguration(),
            scope = DEVICE
        ),
    )
    /**
     * This is USER scope, unlike the DEVICE-scoped keys above. The username preference below uses
     * the same scope.
     */
    private val authTokenPreference = preferenceFactory.createStringPreference(
        PreferenceKey(
            key = CROSS_APP_AUTH_TOKEN_KEY_CONFIG,
            defaultValue = "",
            scope = USER
        )
    )
    private val userNamePreference = preferenceFactory.createStringPreference(
        PreferenceKey(
            key = CROSS_APP_AUTH_USERNAME_CONFIG,
            defaultValue = "",
            scope = USER
        )
    )

    override val tag: String
        get() = "AuthVerificationRepository"

    /**
     * Logout deletes only the phone number. The verification start time, passkey config, push flag
     * and cross-app token and username all stay stored.
     */
    override suspend fun clean() {
        phoneNumberPreference.delete()
    }

    fun getCrossAppAuthToken(): String = authTokenPreference.get()
    fun setCrossAppAuthToken(authToken: String) = authTokenPreference.set(authToken)

    fun setCrossAppAuthUsername(username: String) = userNamePreference.set(username)
    fun getCrossAppAuthUsername(): String = userNamePreference.get()

    fun savePhoneNumber(phoneNumber: String) {
        phoneNumberPreference.set(phoneNumber)
    }

    /**
     * The return type is nullable, but the key's default is an empty string, so callers should
     * also treat an empty value as no number.
     */
    fun getPhoneNumber(): String? = phoneNumberPreference.get()

    /**
     * Call this when a verification starts. It overwrites any earlier start time.
     */
    fun refreshInitPhoneVerificationMillis() {
        initPhoneVerificationMillisPreference.set(SystemClock.elapsedRealtime())
    }

    fun getInitPhoneVerificationMillis(): Long = initPhoneVerificationMillisPreference.get()

    fun savePasskeyConfig(config: PasskeyConfiguration?) {
        // A null argument is replaced by the empty configuration, so getPasskeyConfig returns a
        // configuration rather than null.
        passkeyConfiguration.set(config ?: emptyPasskeyConfiguration())
    }

    fun getPasskeyConfig(): PasskeyConfiguration {
        return passkeyConfiguration.get()
    }

    /**
     * This flag only ever becomes true: nothing here resets it, and clean() leaves it in place.
     */
    fun setUserResolvedPushPermissionRequestShown() {
        userResolvedPushPermissionRequestPref.set(true)
    }

    fun getUserResolvedPushPermissionRequestShown(): Boolean {
        return userResolvedPushPermissionRequestPref.get()
    }

    private fun emptyPasskeyConfiguration() = PasskeyConfiguration(
        rpId = "",
        challenge = "",
        userVerification = "",
        timeoutMillis = 0
    )

    companion object {
        private const val USER_RESOLVED_PUSH_PERMISSION_REQUEST = "user_resolved_push_permission_request"
        private const val KEY_INIT_PHONE_VERIFICATION_MILLIS = "init_phone_verification_millis"
        private const val KEY_PHONE_NUMBER = "verification_phone_number"
        private const val KEY_PASSKEY_CONFIG = "passkey_config"

        private const val CROSS_APP_AUTH_TOKEN_KEY_CONFIG = "cross_app_auth_token_config"
        private const val CROSS_APP_AUTH_USERNAME_CONFIG = "cross_app_auth_username_config"
    }
}
