/*
 * Tracks the app's selected RuntimeLocale across three places: LocaleStorage persists it, a
 * BehaviorRelay replays it to observers, and ApplicationLocaleChanger applies it to the process
 * and resources. init must run first, because until then the relay is empty and observers receive
 * nothing. selectLanguage writes to all three places only when the requested locale is not already
 * active.
 */
package eu.mirivo.client.locale.core.data

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.jakewharton.rxrelay2.BehaviorRelay
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.extensions.localeCompat
import eu.mirivo.client.locale.core.data.mapper.RuntimeLocaleMapper
import eu.mirivo.client.locale.core.data.source.ApplicationLocaleChanger
import eu.mirivo.client.locale.core.data.source.LocaleStorage
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import java.util.Locale
import javax.inject.Inject

class LocaleRepository @Inject constructor(
    private val application: Application,
    private val localeMapper: RuntimeLocaleMapper,
    private val applicationLocaleChanger: ApplicationLocaleChanger,
    private val localeStorage: LocaleStorage,
) {
    /**
     * Replays the latest locale to each new subscriber. It stays empty until init or a
     * selectLanguage call that returns true.
     */
    private val cache = BehaviorRelay.create<RuntimeLocale>()

    fun init() {
        val currentRtLocale = getCurrentLanguageLocale()
        // The stored locale is pushed before selectLanguage so observers get a value even when
        // selectLanguage returns false. When it returns true, the same value is emitted a second
        // time.
        cache.accept(currentRtLocale)
        selectLanguage(currentRtLocale)
    }

    fun getCurrentLocale(): Locale {
        val runtimeLocale = getCurrentLanguageLocale()
        return localeMapper.map(runtimeLocale)
    }

    fun getCurrentLanguageLocale(): RuntimeLocale {
        return localeStorage.get()
    }

    /**
     * This reads the system resources, not the app's resources, so in-app locale changes do not
     * affect the result.
     */
    fun getDeviceLanguageLocale(): Locale {
        return Resources.getSystem().configuration.localeCompat
    }

    /**
     * The order is: apply the configuration, then persist, then emit, so observers only see a
     * locale that is already applied and stored.
     */
    fun selectLanguage(newLocale: RuntimeLocale): Boolean {
        if (isLanguageChanged(application, newLocale)) {
            applicationLocaleChanger.apply(application, newLocale)
            localeStorage.set(newLocale)
            cache.accept(newLocale)
            return true
        } else {
            return false
        }
    }

    @Deprecated(message = "Use observeSelectedLocaleFlow instead", ReplaceWith("observeSelectedLocaleFlow()"))
    fun observeSelectedLocale(): Observable<RuntimeLocale> {
        return cache
    }

    fun observeSelectedLocaleFlow(): Flow<RuntimeLocale> {
        return cache.asFlow()
    }

    /**
     * A change is reported when either the JVM default or the resources locale differs from the
     * target. For example, a default of en_X with a resources locale of de_X still counts as a
     * change to en_X.
     */
    private fun isLanguageChanged(context: Context, newLocale: RuntimeLocale): Boolean {
        val resources = context.resources
        val locale = Locale(newLocale.languageCode, newLocale.country.countryCode)
        return !((locale == Locale.getDefault()) && (resources.configuration.locale == locale))
    }

    /**
     * The list is read when the Single is subscribed, not when getLocales is called.
     */
    fun getLocales(): Single<List<RuntimeLocale>> = Single.fromCallable { localeStorage.languagesList.toList() }
}
