/*
 * Stores the app theme name and the dark mode flag in a private SharedPreferences file. Several
 * classes read this same file, including ThemeResolver through its own instance, and logout clears
 * both keys.
 */
package eu.mirivo.client.theme.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import eu.mirivo.client.core.domain.repo.ThemeRepository
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import javax.inject.Inject

class ThemePrefRepository @Inject constructor(
    context: Context,
) : LogoutCleanable(), ThemeRepository {

    override val tag: String = "ThemePrefRepository"

    /**
     * The file is opened lazily, on the first read, write or clean.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(THEME_PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Uses the default edit, which applies asynchronously; the save methods below commit
     * synchronously instead.
     */
    override suspend fun clean() {
        sharedPreferences.edit {
            remove(APP_THEME_KEY)
            remove(DARK_MODE)
        }
    }

    override fun saveTheme(theme: String) {
        sharedPreferences.edit(commit = true) { putString(APP_THEME_KEY, theme) }
    }

    /**
     * Returns an empty string when no theme has been saved or after clean.
     */
    override fun getTheme() = sharedPreferences.getString(APP_THEME_KEY, null).orEmpty()

    override fun setDarkModeEnabled(enabled: Boolean) {
        sharedPreferences.edit(commit = true) { putBoolean(DARK_MODE, enabled) }
    }

    /**
     * Reads false when the flag is unset, so dark mode is off by default.
     */
    override fun isDarkModeEnabled() = sharedPreferences.getBoolean(DARK_MODE, false)

    companion object {
        const val THEME_PREFS_NAME = "custom_theme"
        const val APP_THEME_KEY = "app_theme"
        const val DARK_MODE = "dark_mode"
    }
}
