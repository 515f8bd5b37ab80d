/*
 * Checks that the theme resolver gives the default style until dark mode is enabled and the
 * grayscale theme is saved, then the grayscale dark style, and the default style again once the
 * repository is cleaned.
 */
package eu.mirivo.client.theme

import eu.mirivo.client.resources.R
import eu.mirivo.client.theme.data.ThemePrefRepository
import eu.mirivo.client.theme.domain.usecase.GetDarkModeEnabledUseCase
import eu.mirivo.client.theme.domain.usecase.SetDarkModeEnabledUseCase
import eu.mirivo.client.theme.util.ThemeResolver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemePreferenceTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedDarkModeAndThemeChooseTheStyleAndLogoutClearsThem() {
        val repository = ThemePrefRepository(context)
        assertEquals(R.style.BoltTheme, ThemeResolver(context).getTheme())

        SetDarkModeEnabledUseCase(repository).execute(true)
        repository.saveTheme("grayscale")

        // The flag is read through a new repository on the same context, so the test expects it to
        // be stored, not just held by the first instance.
        assertTrue(GetDarkModeEnabledUseCase(ThemePrefRepository(context)).execute())
        assertEquals(R.style.BoltGrayscaleDarkTheme, ThemeResolver(context).getTheme())

        runBlocking { repository.clean() }
        assertEquals(R.style.BoltTheme, ThemeResolver(context).getTheme())
    }
}
