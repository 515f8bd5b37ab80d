/*
 * Reads and writes Boolean preferences through SharedPreferences, using one shared stateless
 * INSTANCE.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.SharedPreferences;

final class BooleanPreferenceAccessor implements PreferenceValue.PreferenceAccessor<Boolean> {

    static final BooleanPreferenceAccessor INSTANCE = new BooleanPreferenceAccessor();

    @Override
    public Boolean read(String key, SharedPreferences prefs) {
        // A key that is not stored reads as false.
        return prefs.getBoolean(key, false);
    }

    @Override
    public void write(String key, Boolean value, SharedPreferences.Editor editor) {
        // Only stages the value; the caller still has to commit or apply the editor.
        editor.putBoolean(key, value);
    }
}
