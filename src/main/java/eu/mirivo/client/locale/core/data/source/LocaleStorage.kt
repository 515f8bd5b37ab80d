/*
 * Persists the user's RuntimeLocale in a device-scoped object preference. When nothing has been
 * stored yet, the preference falls back to a default chosen once at construction by matching the
 * JVM default locale against every RuntimeLocale value.
 */
package eu.mirivo.client.locale.core.data.source

import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.locale.core.error.FallbackToDefaultLanguageException
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.Locale
import java.util.NoSuchElementException
import javax.inject.Inject

class LocaleStorage @Inject constructor(preferenceFactory: CoroutinesPreferenceFactory) {
    private val logger: Logger = Loggers.Services.profile

    private val localePreference: CoroutinesPreferenceWrapper<RuntimeLocale>

    init {
        val deviceLocale = Locale.getDefault()
        // The default is computed only once. A later Locale.setDefault does not change what get
        // returns when nothing is stored.
        val defaultValue = getRuntimeLocale(deviceLocale)

        localePreference = preferenceFactory.createObjectPreference(PreferenceKey(KEY_USER_LOCALE, defaultValue, PreferenceKey.Scope.DEVICE))
    }

    fun set(locale: RuntimeLocale) {
        localePreference.set(locale)
    }

    fun get(): RuntimeLocale {
        return localePreference.get()
    }

    /**
     * Three RuntimeLocale predicates are tried in order, and each pass takes the first match in
     * enum declaration order. Only when all three fail does the default-language fallback run.
     */
    private fun getRuntimeLocale(locale: Locale): RuntimeLocale {
        return languagesList.firstOrNull { it.equalsToLocale(locale) }
            ?: languagesList.firstOrNull { it.equalsToLanguageCode(locale) }
            ?: languagesList.firstOrNull { it.equalsToCountryAndAnyFallbackLanguage(locale) }
            ?: fallbackToDefaultLanguage(locale)
    }

    /**
     * A warning naming the unmatched locale is logged. first throws NoSuchElementException if no
     * entry has the language code "en".
     */
    private fun fallbackToDefaultLanguage(locale: Locale): RuntimeLocale {
        logger.w(FallbackToDefaultLanguageException("$locale"))
        return languagesList.first { it.languageCode == DEFAULT_LANGUAGE_CODE }
    }

    /**
     * Each access returns a new array from values().
     */
    val languagesList get() = RuntimeLocale.values()

    companion object {
        private const val KEY_USER_LOCALE = "user_locale"
        private const val DEFAULT_LANGUAGE_CODE = "en"
    }
}
