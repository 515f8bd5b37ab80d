/*
 * The app languages a user can run the app in: a language code, the country whose variant it is, and
 * the key the backend knows the language by (liveTranslationKey, e.g. "en-us").
 */
package eu.mirivo.client.core.data.constants

import java.util.Locale

enum class RuntimeLocale(
    val languageCode: String,
    val country: Country,
    val liveTranslationKey: String,
) {
    ENGLISH_US("en", Country.UNITED_STATES, "en-us"),
    ENGLISH_GB("en", Country.UNITED_KINGDOM, "en-gb"),
    ESTONIAN("et", Country.ESTONIA, "et-ee"),
    LATVIAN("lv", Country.LATVIA, "lv-lv"),
    LITHUANIAN("lt", Country.LITHUANIA, "lt-lt"),
    POLISH("pl", Country.POLAND, "pl-pl"),
    FINNISH("fi", Country.FINLAND, "fi-fi"),
    SWEDISH("sv", Country.SWEDEN, "sv-se"),
    GERMAN("de", Country.GERMANY, "de-de"),
    FRENCH("fr", Country.FRANCE, "fr-fr"),
    SPANISH("es", Country.SPAIN, "es-es"),
    PORTUGUESE("pt", Country.PORTUGAL, "pt-pt"),
    ITALIAN("it", Country.ITALY, "it-it"),
    UKRAINIAN("uk", Country.UKRAINE, "uk-ua");

    fun equalsToLocale(locale: Locale): Boolean =
        equalsToLanguageCode(locale) && country.countryCode.equals(locale.country, ignoreCase = true)

    fun equalsToLanguageCode(locale: Locale): Boolean = languageCode.equals(locale.language, ignoreCase = true)

    /** The device's country matches, whatever its language: this entry is that country's fallback. */
    fun equalsToCountryAndAnyFallbackLanguage(locale: Locale): Boolean =
        country.countryCode.equals(locale.country, ignoreCase = true)

    companion object {
        /** The backend's language id (liveTranslationKey) or a bare language code; English (US) when neither matches. */
        fun findByLanguageIdOrCode(language: String?): RuntimeLocale =
            values().firstOrNull { it.liveTranslationKey.equals(language, ignoreCase = true) }
                ?: values().firstOrNull { it.languageCode.equals(language, ignoreCase = true) }
                ?: ENGLISH_US
    }
}
