/*
 * Builds wrappers over a single legacy RxSharedPreferences store, taking raw keys and defaults
 * instead of PreferenceKey, with no scope selection.
 */
package eu.mirivo.client.sharedprefs

import com.f2prateek.rx.preferences2.GsonPreferenceConverter
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

class LegacyCoroutinesPreferenceFactory(
    private val legacySharedPreferences: RxSharedPreferences,
    private val gson: Gson,
) {

    fun createStringPreference(key: String, defaultValue: String): CoroutinesPreferenceWrapper<String> =
        CoroutinesPreferenceWrapperImpl(legacySharedPreferences.getString(key, defaultValue))

    /**
     * The type defaults to the default value's runtime class, which cannot be null because T is
     * non-null; objects are stored as JSON via gson.
     */
    fun <T : Any> createObjectPreference(
        key: String,
        defaultValue: T,
        type: Class<out T> = defaultValue.javaClass,
        gson: Gson = this.gson,
    ): CoroutinesPreferenceWrapper<T> =
        CoroutinesPreferenceWrapperImpl(legacySharedPreferences.getObject(key, defaultValue, GsonPreferenceConverter(gson, type)))
}
