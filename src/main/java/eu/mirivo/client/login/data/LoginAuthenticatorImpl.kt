/*
 * Keeps the signed-in user's Basic auth header in memory and stores the phone UUID, signature key,
 * nonce and auth username in preferences. setUser caches the user and builds the header from a
 * username and the phone UUID. updatePhoneUuid rebuilds the header when a user is already set. The
 * phone UUID is created on first read and saved, and at construction a legacy stored value is
 * copied in if the preference is empty. cleanImmediately drops the user and header and deletes all
 * four preferences.
 */
package eu.mirivo.client.login.data

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.core.base.util.StorageMigrationUtil
import eu.mirivo.client.helper.Base64Helper
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.tools.uniqueid.IdGenerator
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

class LoginAuthenticatorImpl @Inject constructor(
    private val uuidGenerator: IdGenerator,
    preferenceFactory: CoroutinesPreferenceFactory,
    @Named("AuthMigration") legacyStorage: StorageMigrationUtil<String>, analyticsManager: AnalyticsManager,
) : NoOpLogoutCleanable(), Authenticator {
    private val logger: Logger = Loggers.Services.auth

    /**
     * The phone UUID, signature key and nonce use DEVICE scope, while the auth username uses USER
     * scope; all four default to an empty string.
     */
    private val phoneUuidPreference: CoroutinesPreferenceWrapper<String> =
        preferenceFactory.createStringPreference(PreferenceKey(KEY_USER_PHONE_UUID, EMPTY, PreferenceKey.Scope.DEVICE))

    private val signatureKeyPreference: CoroutinesPreferenceWrapper<String> =
        preferenceFactory.createStringPreference(PreferenceKey(KEY_SIGNATURE_KEY, EMPTY, PreferenceKey.Scope.DEVICE))

    private val noncePreference: CoroutinesPreferenceWrapper<String> =
        preferenceFactory.createStringPreference(PreferenceKey(KEY_NONCE, EMPTY, PreferenceKey.Scope.DEVICE))

    private val authUsernamePreference: CoroutinesPreferenceWrapper<String> =
        preferenceFactory.createStringPreference(PreferenceKey(KEY_AUTH_USERNAME, EMPTY, PreferenceKey.Scope.USER))

    override val tag: String = "LoginAuthenticatorImpl"

    private var user: User? = null

    private var authHeader: String? = null

    /**
     * Synchronized so the cached user and its header are replaced together.
     */
    @Synchronized
    override fun setUser(user: User) {
        this.user = user
        buildAuthHeader(user)
    }

    override fun getBase64AuthHeader(): String? {
        return authHeader
    }

    override fun getUserId(): String? {
        // The placeholder EMPTY_USER_ID is turned into null, so callers only ever see a real id or
        // null.
        return user?.id.takeIf {
            it != User.EMPTY_USER_ID
        }?.value
    }

    override fun getUsername(): String? {
        // The stored auth username is used only when the phone is null; an empty phone string is
        // still returned.
        return getUserPhone() ?: getAuthUsername()
    }

    override fun getUserPhone(): String? {
        return user?.phone
    }

    /**
     * Synchronized so that two first-time callers can't each generate and save a different UUID.
     */
    @Synchronized
    override fun getPhoneUUID(): String {
        var uuid = storedPhoneUuid
        if (uuid.isEmpty()) {
            uuid = generatePhoneUuid()
            phoneUuidPreference.set(uuid)
        }
        return uuid
    }

    override fun createAuthHeader(user: User): String {
        val uuid = getPhoneUUID()
        // A blank auth username falls back to the phone; for example, authUsername "  " with phone
        // "+100" gives "+100:<uuid>".
        val username = user.authUsername?.takeIf { it.isNotBlank() } ?: user.phone.orEmpty()
        val auth = "$username:$uuid"
        // NO_WRAP keeps the Base64 text on one line for use as a header value; for example, "a:b"
        // becomes "Basic YTpi".
        return String.format(
            Locale.getDefault(),
            "Basic %s",
            Base64Helper().encode(auth, Base64Helper.Flags.NO_WRAP)
        )
    }

    @Synchronized
    override fun cleanImmediately() {
        user = null
        resetAuthHeader()
        phoneUuidPreference.delete()
        authUsernamePreference.delete()
        noncePreference.delete()
        signatureKeyPreference.delete()
    }

    private fun buildAuthHeader(user: User) {
        // This check mirrors the username fallback in createAuthHeader, so a header is built only
        // when it would have a non-empty username.
        if (user.phone.isNullOrBlank().not() || user.authUsername?.isNotBlank() == true) {
            setAuthHeader(createAuthHeader(user))
        } else {
            logger.w("Can't build authentication header because user is missing phone number and auth username")
            // The header is reset to an empty string rather than null, so getBase64AuthHeader
            // returns "" after a reset.
            resetAuthHeader()
        }
    }

    private val storedPhoneUuid: String
        get() = phoneUuidPreference.get()

    override fun generatePhoneUuid(): String {
        return uuidGenerator.generateId()
    }

    @Synchronized
    override fun updatePhoneUuid(phoneUuid: String) {
        phoneUuidPreference.set(phoneUuid)

        // If the user is already set Auth header should be updated
        val user = this.user
        // With no user set, the new UUID is picked up on the next setUser.
        if (user != null) {
            buildAuthHeader(user)
        }
    }

    private fun resetAuthHeader() {
        setAuthHeader(EMPTY)
    }

    @Synchronized
    private fun setAuthHeader(authHeader: String?) {
        this.authHeader = authHeader
    }

    override fun saveSignatureKey(key: String) {
        signatureKeyPreference.set(key)
    }

    override fun getSignatureKey(): String? {
        return signatureKeyPreference.get()
    }

    override fun saveNonce(nonce: String) {
        noncePreference.set(nonce)
    }

    override fun getNonce(): String {
        return noncePreference.get()
    }

    override fun getAuthUsername(): String? {
        return authUsernamePreference.get()
    }

    override fun saveAuthUsername(authUsername: String?) {
        // Null is stored as an empty string, the same value as the preference default.
        authUsernamePreference.set(authUsername.orEmpty())
    }

    companion object {
        private const val EMPTY = ""
        private const val KEY_USER_PHONE_UUID = "user_auth_uuid"
        private const val KEY_SIGNATURE_KEY = "verification_signature_key"
        private const val KEY_NONCE = "nonce"
        private const val KEY_AUTH_USERNAME = "auth_username"
    }

    init {
        // Migrates only when the new preference is still empty; clearing the legacy value
        // afterwards makes this copy run at most once per saved legacy value.
        if (legacyStorage.hasSavedValue() && storedPhoneUuid.isEmpty()) {
            phoneUuidPreference.set(legacyStorage.getSavedValue())
            legacyStorage.clear()
            analyticsManager.event(AnalyticsEvent.PhoneUUIDMigration)
        }
    }
}
