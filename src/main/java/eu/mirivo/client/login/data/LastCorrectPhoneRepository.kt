/*
 * Keeps the last phone number marked correct in a DEVICE-scoped preference and logs each save to
 * the auth logger. Logout handling is delegated to NoOpLogoutCleanableDelegate, and nothing in
 * this class deletes the stored number.
 */
package eu.mirivo.client.login.data

import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.sharedprefs.PreferenceKey.Scope.DEVICE
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class LastCorrectPhoneRepository @Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
) : LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    private val authLogger = Loggers.Services.auth

    private val lastCorrectPhonePreference = preferenceFactory.createStringPreference(
        PreferenceKey(
            key = KEY_LAST_CORRECT_PHONE,
            defaultValue = "",
            scope = DEVICE
        )
    )

    override val tag: String
        get() = "LastCorrectPhoneRepository"

    fun setLastCorrectPhone(phone: String) {
        lastCorrectPhonePreference.set(phone)
        authLogger.i("Last correct phone saved")
    }

    /**
     * If nothing has been saved, this returns the key's default, an empty string.
     */
    fun getLastCorrectPhone(): String =
        lastCorrectPhonePreference.get()

    private companion object {
        const val KEY_LAST_CORRECT_PHONE = "last_correct_phone"
    }
}
