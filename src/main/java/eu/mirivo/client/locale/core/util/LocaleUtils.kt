/*
 * Applies the repository's current locale both as the JVM default and to a derived Android
 * configuration context; callers must use the returned context in place of the original one to get
 * localized resources.
 */
package eu.mirivo.client.locale.core.util

import android.content.Context
import android.content.res.Configuration
import eu.mirivo.client.locale.core.data.LocaleRepository
import java.util.Locale

internal object LocaleUtils {

    fun setLocale(context: Context, localeRepository: LocaleRepository): Context {
        val currentLanguage = localeRepository.getCurrentLocale()
        return updateResources(context, currentLanguage)
    }

    private fun updateResources(context: Context, language: Locale): Context {
        // Sets the process-wide default so Locale-dependent formatting matches the resources.
        Locale.setDefault(language)

        val resources = context.resources

        val configuration = Configuration(resources.configuration)
        configuration.setLocale(language)

        return context.createConfigurationContext(configuration)
            .apply { this.resources.configuration.setLocale(language) }
    }
}
