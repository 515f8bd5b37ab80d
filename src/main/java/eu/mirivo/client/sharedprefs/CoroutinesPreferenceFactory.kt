/*
 * Builds coroutine-friendly preference wrappers: each method picks the user or device
 * RxSharedPreferences store from the key's scope, asks it for a typed preference under the key
 * with its default, and wraps the result in CoroutinesPreferenceWrapperImpl. Object preferences
 * are stored as JSON through a GsonPreferenceConverter.
 */
package eu.mirivo.client.sharedprefs

import com.f2prateek.rx.preferences2.GsonPreferenceConverter
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

class CoroutinesPreferenceFactory(
    private val userSharedPreferences: RxSharedPreferences,
    private val deviceSharedPreferences: RxSharedPreferences,
    private val gson: Gson,
) {

    fun createBooleanPreference(preferenceKey: PreferenceKey<Boolean>): CoroutinesPreferenceWrapper<Boolean> =
        CoroutinesPreferenceWrapperImpl(getPrefs(preferenceKey.scope).getBoolean(preferenceKey.key, preferenceKey.defaultValue))

    fun createIntPreference(preferenceKey: PreferenceKey<Int>): CoroutinesPreferenceWrapper<Int> =
        CoroutinesPreferenceWrapperImpl(getPrefs(preferenceKey.scope).getInteger(preferenceKey.key, preferenceKey.defaultValue))

    fun createLongPreference(preferenceKey: PreferenceKey<Long>): CoroutinesPreferenceWrapper<Long> =
        CoroutinesPreferenceWrapperImpl(getPrefs(preferenceKey.scope).getLong(preferenceKey.key, preferenceKey.defaultValue))

    fun createFloatPreference(preferenceKey: PreferenceKey<Float>): CoroutinesPreferenceWrapper<Float> =
        CoroutinesPreferenceWrapperImpl(getPrefs(preferenceKey.scope).getFloat(preferenceKey.key, preferenceKey.defaultValue))

    fun createStringPreference(preferenceKey: PreferenceKey<String>): CoroutinesPreferenceWrapper<String> =
        CoroutinesPreferenceWrapperImpl(getPrefs(preferenceKey.scope).getString(preferenceKey.key, preferenceKey.defaultValue))

    /**
     * When type is omitted it is the runtime class of the default, so a null default throws
     * IllegalArgumentException and a subclass default narrows the converter to that subclass;
     * passing gson overrides the shared instance for this preference only.
     */
    fun <T : Any> createObjectPreference(
        preferenceKey: PreferenceKey<T>,
        type: Class<out T> = requireNotNull(preferenceKey.defaultValue).javaClass,
        gson: Gson = this.gson,
    ): CoroutinesPreferenceWrapper<T> =
        CoroutinesPreferenceWrapperImpl(
            getPrefs(preferenceKey.scope).getObject(
                preferenceKey.key,
                preferenceKey.defaultValue,
                GsonPreferenceConverter(gson, type)
            )
        )

    /**
     * The when is exhaustive over Scope, so a new scope fails to compile until it is mapped to a
     * store.
     */
    private fun getPrefs(scope: PreferenceKey.Scope): RxSharedPreferences = when (scope) {
        PreferenceKey.Scope.USER -> userSharedPreferences
        PreferenceKey.Scope.DEVICE -> deviceSharedPreferences
    }
}
