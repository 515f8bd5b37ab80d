/*
 * Applies a RuntimeLocale process-wide. It sets the JVM default locale, then gives the app
 * resources an updated copy of their configuration that carries the new locale.
 */
package eu.mirivo.client.locale.core.data.source

import android.content.Context
import android.content.res.Configuration
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.locale.core.data.mapper.RuntimeLocaleMapper
import java.util.Locale
import javax.inject.Inject

class ApplicationLocaleChanger @Inject constructor(private val localeMapper: RuntimeLocaleMapper) {

    fun apply(app: Context, taxifyLocale: RuntimeLocale) {
        val newLocale = localeMapper.map(taxifyLocale)
        Locale.setDefault(newLocale)

        val res = app.resources
        // The copy leaves the current configuration object unmodified until updateConfiguration is
        // called.
        val config = Configuration(res.configuration)

        config.setLocale(newLocale)
        res.updateConfiguration(config, res.displayMetrics)
    }
}
