/*
 * Wraps one stored value of type T, built from a key and default, so a caller can check whether it
 * was saved, read it, then delete it.
 */
package eu.mirivo.client.core.base.util

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceWrapper
import eu.mirivo.client.sharedprefs.LegacyCoroutinesPreferenceFactory
import javax.inject.Inject

class LocalStorageMigrationUtil<T : Any> @Inject constructor(
    preferencesFactory: LegacyCoroutinesPreferenceFactory,
    key: String,
    defaultValue: T
) : StorageMigrationUtil<T> {

    /**
     * Created on first access, so constructing this class does not touch storage.
     */
    private val preferences: CoroutinesPreferenceWrapper<T> by lazy {
        preferencesFactory.createObjectPreference(key, defaultValue)
    }

    override fun hasSavedValue(): Boolean = preferences.isSet()

    override fun getSavedValue(): T = preferences.get()

    override fun clear() {
        preferences.delete()
    }
}
