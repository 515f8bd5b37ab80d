/*
 * Maps the saved theme name and the dark mode flag to a style resource. It builds its own
 * ThemePrefRepository from a Context rather than receiving one through injection.
 */
package eu.mirivo.client.theme.util

import android.content.Context
import androidx.annotation.StyleRes
import eu.mirivo.client.core.domain.repo.ThemeRepository
import eu.mirivo.client.resources.R
import eu.mirivo.client.theme.data.ThemePrefRepository
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

class ThemeResolver(
    context: Context,
) {

    private val themeRepository: ThemeRepository = ThemePrefRepository(context)

    private val logger: Logger = Loggers.Core.theme

    fun getTheme(): Int {
        val savedTheme = themeRepository.getTheme()
        val isDarkModeEnabled = themeRepository.isDarkModeEnabled()
        logger.i("Previously saved theme: $savedTheme, dark mode: $isDarkModeEnabled")
        // Only the exact string "grayscale" selects the grayscale pair, and null or any other name
        // selects the standard pair; for example, "grayscale" with dark mode on gives
        // BoltGrayscaleDarkTheme.
        return if (savedTheme == "grayscale") {
            chooseTheme(R.style.BoltGrayscaleTheme, R.style.BoltGrayscaleDarkTheme)
        } else {
            chooseTheme(R.style.BoltTheme, R.style.BoltDarkTheme)
        }
    }

    fun isDarkThemeEnabled(): Boolean =
        themeRepository.isDarkModeEnabled()

    /**
     * Reads the dark mode flag again instead of reusing the value already logged in getTheme.
     */
    private fun chooseTheme(@StyleRes light: Int, @StyleRes dark: Int): Int {
        return if (isDarkThemeEnabled()) dark else light
    }
}
