/*
 * Wraps one SharedPreferences key as a typed value with a fallback default. Reads and writes go
 * through a PreferenceAccessor, so one class serves any value type. Changes reach callers in two
 * ways: the changes stream maps each matching preference event to a fresh get(), and the
 * change-listener callback pushes the new value to a snapshot of registered listeners.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.SharedPreferences;

import eu.mirivo.logger.Logger;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Handles a single value stored in {@link SharedPreferences}.
 *
 * @param <T> The type of value that should be observed
 */
public final class PreferenceValue<T> implements StoredValue<T>, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Does the type-specific work; read may return null, and get() then treats that as missing.
     */
    interface PreferenceAccessor<T> {
        T read(String key, SharedPreferences preferences);

        void write(String key, T value, SharedPreferences.Editor editor);
    }

    private final Logger logger = VerificationLogging.Holder.INSTANCE.getLogger();
    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;
    private final PreferenceAccessor<T> accessor;
    private final Set<StoredValue.Listener<T>> listeners = new HashSet<>();
    private final Observable<T> changes;

    PreferenceValue(SharedPreferences preferences,
                    String key,
                    T defaultValue,
                    PreferenceValue.PreferenceAccessor<T> accessor,
                    Observable<OptionalValue<String>> preferenceChangeListener) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.accessor = accessor;

        // Each emission is discarded by the map below and replaced by a fresh read, so the stream
        // always carries the stored value, never the event payload.
        this.changes = preferenceChangeListener
                // events for other keys are skipped, events without a key pass
                .filter(it -> {
                    if (it.isPresent()) {
                        return key.equals(it.get());
                    }
                    return true;
                })
                .startWith(OptionalValue.of("<init>"))
                .map((ignored) -> get());

        // The constructor registers itself, so onSharedPreferenceChanged starts receiving events
        // as soon as the object exists.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public synchronized T get() {
        // Example: with the key absent, the default is returned without calling the accessor; with
        // the key present but the accessor returning null, the default is returned as well.
        if (!preferences.contains(key)) {
            return defaultValue;
        } else {
            T value = accessor.read(key, preferences);
            return value != null
                    ? value
                    : defaultValue;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (!Objects.equals(key, this.key)) {
            return;
        }
        // Listeners are copied under the lock and called outside it, so a listener can add or
        // remove listeners without changing the set being iterated.
        Set<StoredValue.Listener<T>> listeners = new HashSet<>();
        synchronized (this.listeners) {
            listeners.addAll(this.listeners);
        }
        // The value is read once, so every listener gets the same value even if another write
        // lands during the loop.
        T value = get();
        for (StoredValue.Listener<T> listener : listeners) {
            listener.onValueChanged(value);
        }
    }

    @Override
    public void set(T value) {
        // Null is refused; removing the key is the only way get() falls back to the default.
        Checks.checkNotNull(value, "value == null");
        SharedPreferences.Editor editor = preferences.edit();
        accessor.write(key, value, editor);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // which also triggers the change callback for this key.
        editor.apply();
    }
}
