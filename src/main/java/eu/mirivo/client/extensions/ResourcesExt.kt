package eu.mirivo.client.extensions

import android.content.res.Configuration
import java.util.Locale

/**
 * Replacement for deprecated locale
 */
val Configuration.localeCompat: Locale
    get() = locales[0]!!
