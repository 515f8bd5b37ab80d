/*
 * Reads and stores the chosen theme string and a dark-mode flag.
 */
package eu.mirivo.client.core.domain.repo

interface ThemeRepository {
    fun getTheme(): String
    fun isDarkModeEnabled(): Boolean
    fun saveTheme(theme: String)
    fun setDarkModeEnabled(enabled: Boolean)
}
