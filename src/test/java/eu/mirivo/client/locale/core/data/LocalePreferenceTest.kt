/*
 * Checks that LocaleRepository, built over SharedPreferences-backed LocaleStorage, applies a
 * chosen language to the JVM default locale and to the app's configuration, and that it keeps the
 * choice. The repository() helper builds a new repository on each call, so the last assertion
 * reads the choice back as a fresh start would.
 */
package eu.mirivo.client.locale.core.data

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import eu.mirivo.client.locale.core.data.mapper.RuntimeLocaleMapper
import eu.mirivo.client.locale.core.data.source.ApplicationLocaleChanger
import eu.mirivo.client.locale.core.data.source.LocaleStorage
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalePreferenceTest {

    private val application = RuntimeEnvironment.getApplication()

    private fun repository(): LocaleRepository {
        fun store(name: String) = RxSharedPreferences.create(application.getSharedPreferences(name, Context.MODE_PRIVATE))
        // The user and device stores are named files, so a second repository() call opens the same
        // stored data.
        val storage = LocaleStorage(CoroutinesPreferenceFactory(store("user"), store("device"), Gson()))
        return LocaleRepository(application, RuntimeLocaleMapper(), ApplicationLocaleChanger(RuntimeLocaleMapper()), storage)
    }

    @Test
    fun selectedLanguageIsAppliedAndStoredForTheNextStart() {
        val repository = repository()
        // Takes the first offered locale that differs from the current one, so the selection is a
        // real change; first() throws if every offered locale equals the current one.
        val selected = repository.getLocales().blockingGet().first { it != repository.getCurrentLanguageLocale() }

        assertTrue(repository.selectLanguage(selected))

        // The mapper gives the platform Locale for the chosen app locale, and both the JVM default
        // and the first configuration locale must equal it.
        val expected = RuntimeLocaleMapper().map(selected)
        assertEquals(expected, Locale.getDefault())
        assertEquals(expected, application.resources.configuration.locales[0])
        assertEquals(selected, repository().getCurrentLanguageLocale())
    }
}
