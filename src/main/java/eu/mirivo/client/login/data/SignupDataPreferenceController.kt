/*
 * Keeps the profile details gathered during signup in device-scoped preferences: the email, first
 * name, last name, external login provider and its token. The four string values use a helper that
 * defaults to an empty string. The provider is stored as an object through Gson and defaults to
 * ExternalLoginProvider.NONE. update writes all five values together, clear deletes them, and the
 * getters read back the stored value or its default.
 */
package eu.mirivo.client.login.data

import com.google.gson.Gson

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

import javax.inject.Inject

class SignupDataPreferenceController @Inject constructor(
    preferenceFactory: CoroutinesPreferenceFactory,
    gson: Gson,
) {

    private val emailPreference = preferenceFactory.wrapper(KEY_EMAIL)
    private val firstNamePreference = preferenceFactory.wrapper(KEY_FIRST_NAME)
    private val lastNamePreference = preferenceFactory.wrapper(KEY_LAST_NAME)
    private val tokenPreference = preferenceFactory.wrapper(KEY_PROVIDER_TOKEN)
    private val providerPreference = preferenceFactory.createObjectPreference(
        preferenceKey = PreferenceKey(
            key = KEY_PROVIDER,
            defaultValue = ExternalLoginProvider.NONE,
            scope = PreferenceKey.Scope.DEVICE,
        ),
        type = ExternalLoginProvider::class.java,
        gson = gson,
    )

    fun update(
        email: String,
        firstName: String = "",
        lastName: String = "",
        provider: ExternalLoginProvider = ExternalLoginProvider.NONE,
        token: String = "",
    ) {
        emailPreference.set(email)
        firstNamePreference.set(firstName)
        lastNamePreference.set(lastName)
        providerPreference.set(provider)
        tokenPreference.set(token)
    }

    /**
     * After this the getters return the defaults: "" for the strings and NONE for the provider.
     */
    fun clear() {
        emailPreference.delete()
        firstNamePreference.delete()
        lastNamePreference.delete()
        providerPreference.delete()
        tokenPreference.delete()
    }

    fun getEmail(): String = emailPreference.get()

    fun getFirstName(): String = firstNamePreference.get()

    fun getLastName(): String = lastNamePreference.get()

    fun getProvider(): ExternalLoginProvider = providerPreference.get()

    fun getToken(): String = tokenPreference.get()

    /**
     * Shared builder for the four string preferences, all device-scoped with an empty-string
     * default.
     */
    private fun CoroutinesPreferenceFactory.wrapper(key: String): CoroutinesPreferenceWrapper<String> {
        return createStringPreference(
            preferenceKey = PreferenceKey(
                key = key,
                defaultValue = "",
                scope = PreferenceKey.Scope.DEVICE,
            ),
        )
    }

    /**
     * These key strings name the stored entries, so renaming one makes previously saved values
     * unreadable.
     */
    companion object {
        private const val KEY_EMAIL = "complete_profile_email"
        private const val KEY_FIRST_NAME = "complete_profile_first_name"
        private const val KEY_LAST_NAME = "complete_profile_last_name"

        private const val KEY_PROVIDER = "complete_profile_provider"
        private const val KEY_PROVIDER_TOKEN = "complete_profile_provider_token"
    }
}
