/*
 * Builds a java.util.Locale from a RuntimeLocale's language code and its country's country code.
 */
package eu.mirivo.client.locale.core.data.mapper

import eu.mirivo.client.core.data.constants.RuntimeLocale
import java.util.Locale
import javax.inject.Inject

class RuntimeLocaleMapper @Inject constructor() {

    fun map(from: RuntimeLocale): Locale = from.run { Locale(languageCode, country.countryCode) }
}
