/*
 * Builds Rx preference wrappers from a PreferenceKey by choosing the user or device
 * RxSharedPreferences store by the key's scope, reading a typed Preference from it and wrapping
 * that in RxPreferenceWrapperImpl. Every create method goes through getPrefs first, so the same
 * key name under USER and DEVICE scope addresses two separate stores. Boolean and object variants
 * pass the key's defaultValue to the library. Int, long, float and string variants pass only the
 * key name. Object values are stored through a GsonPreferenceConverter built on the shared Gson
 * instance.
 */
package eu.mirivo.client.sharedprefs

import com.f2prateek.rx.preferences2.GsonPreferenceConverter
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

@Deprecated(message = "Replace with CoroutinesPreferenceFactory")
class RxPreferenceFactory(
    private val userSharedPreferences: RxSharedPreferences,
    private val deviceSharedPreferences: RxSharedPreferences,
    private val gson: Gson,
) {

    /** @see RxSharedPreferences.getBoolean */
    @Deprecated("Replace with CoroutinesPreferenceFactory#createBooleanPreference. This method uses Rx, which is deprecated in the project.")
    fun createBooleanRxPreference(preferenceKey: PreferenceKey<Boolean>): RxPreferenceWrapper<Boolean> {
        // Passing defaultValue here means get() returns the key's default while nothing is stored,
        // and the observable starts from it.
        return RxPreferenceWrapperImpl(
            preference = getPrefs(preferenceKey.scope).getBoolean(
                preferenceKey.key,
                preferenceKey.defaultValue,
            )
        )
    }

    /** @see RxSharedPreferences.getInteger */
    @Deprecated(
        message = "Replace with CoroutinesPreferenceFactory#createIntPreference. " +
        "This method uses Rx, which is deprecated in the project. In addition, this method also doesn't " +
        "honor default value from PreferenceKey."
    )
    fun createIntRxPreference(preferenceKey: PreferenceKey<Int>): RxPreferenceWrapper<Int> {
        // With only the key name, an unset value comes from the library's own integer default, not
        // from the PreferenceKey.
        return RxPreferenceWrapperImpl(
            preference = getPrefs(preferenceKey.scope).getInteger(preferenceKey.key),
        )
    }

    /** @see RxSharedPreferences.getLong */
    @Deprecated(
        message = "Replace with CoroutinesPreferenceFactory#createLongPreference. " +
        "This method uses Rx, which is deprecated in the project. In addition, this method also doesn't " +
        "honor default value from PreferenceKey."
    )
    fun createLongRxPreference(preferenceKey: PreferenceKey<Long>): RxPreferenceWrapper<Long> {
        // Same as the int variant: the unset value comes from the library, not from the
        // PreferenceKey.
        return RxPreferenceWrapperImpl(
            preference = getPrefs(preferenceKey.scope).getLong(preferenceKey.key),
        )
    }

    /** @see RxSharedPreferences.getFloat */
    @Deprecated(
        message = "Replace with CoroutinesPreferenceFactory#createFloatPreference. " +
        "This method uses Rx, which is deprecated in the project. In addition, this method also doesn't " +
        "honor default value from PreferenceKey."
    )
    fun createFloatRxPreference(preferenceKey: PreferenceKey<Float>): RxPreferenceWrapper<Float> {
        return RxPreferenceWrapperImpl(
            preference = getPrefs(preferenceKey.scope).getFloat(preferenceKey.key),
        )
    }

    /** @see RxSharedPreferences.getString */
    @Deprecated(
        message = "Replace with CoroutinesPreferenceFactory#createStringPreference. " +
        "This method uses Rx, which is deprecated in the project. In addition, this method also doesn't " +
        "honor default value from PreferenceKey."
    )
    fun createStringRxPreference(preferenceKey: PreferenceKey<String>): RxPreferenceWrapper<String> {
        return RxPreferenceWrapperImpl(
            preference = getPrefs(preferenceKey.scope).getString(preferenceKey.key),
        )
    }

    /** @see RxSharedPreferences.getObject */
    @Deprecated("Replace with CoroutinesPreferenceFactory#createLongPreference. This method uses Rx, which is deprecated in the project.")
    fun <T : Any> createObjectRxPreference(
        preferenceKey: PreferenceKey<T>,
        type: Class<out T> = requireNotNull(preferenceKey.defaultValue).javaClass,
    ): RxPreferenceWrapper<T> {
        // When type is omitted it is the runtime class of defaultValue, so a null default throws
        // IllegalArgumentException from requireNotNull unless type is passed explicitly. A
        // subclass default narrows type, and the converter then deserializes stored JSON as that
        // subclass.
        return RxPreferenceWrapperImpl(
            preference = getPrefs(preferenceKey.scope).getObject(
                preferenceKey.key,
                preferenceKey.defaultValue,
                GsonPreferenceConverter(gson, type),
            )
        )
    }

    /**
     * Maps a key's scope to its backing store, for example DEVICE to deviceSharedPreferences. The
     * when has no else branch, so a new Scope value fails compilation here until it is mapped.
     */
    private fun getPrefs(scope: PreferenceKey.Scope): RxSharedPreferences {
        return when (scope) {
            PreferenceKey.Scope.USER -> userSharedPreferences
            PreferenceKey.Scope.DEVICE -> deviceSharedPreferences
        }
    }
}
