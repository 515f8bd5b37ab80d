/*
 * Stand-in for rx-preferences' RxSharedPreferences (com.f2prateek.rx.preferences2, 2.0.1): typed
 * Preference objects over one SharedPreferences, sharing one stream of changed keys.
 */
package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;
import io.reactivex.Observable;

public final class RxSharedPreferences {
  private static final Boolean DEFAULT_BOOLEAN = false;
  private static final Float DEFAULT_FLOAT = 0f;
  private static final Integer DEFAULT_INTEGER = 0;
  private static final Long DEFAULT_LONG = 0L;
  private static final String DEFAULT_STRING = "";

  public static RxSharedPreferences create(SharedPreferences preferences) {
    return new RxSharedPreferences(preferences);
  }

  private final SharedPreferences preferences;
  private final Observable<String> keyChanges;

  private RxSharedPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
    this.keyChanges = Observable.<String>create(emitter -> {
      // SharedPreferences holds its listeners weakly: the subscription keeps this one alive.
      SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> {
        if (key != null) emitter.onNext(key);
      };
      emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
      preferences.registerOnSharedPreferenceChangeListener(listener);
    }).share();
  }

  public Preference<Boolean> getBoolean(String key) {
    return getBoolean(key, DEFAULT_BOOLEAN);
  }

  /**
   * Unlike the library's typed getters, which reject a null key or default with a
   * NullPointerException, this getter and the others here check neither, so a null default reaches
   * the adapter.
   */
  public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
    return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<Boolean>() {
      @Override public Boolean get(String key, SharedPreferences preferences, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
      }

      @Override public void set(String key, Boolean value, SharedPreferences.Editor editor) {
        editor.putBoolean(key, value);
      }
    }, keyChanges);
  }

  public Preference<Float> getFloat(String key) {
    return getFloat(key, DEFAULT_FLOAT);
  }

  public Preference<Float> getFloat(String key, Float defaultValue) {
    return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<Float>() {
      @Override public Float get(String key, SharedPreferences preferences, Float defaultValue) {
        return preferences.getFloat(key, defaultValue);
      }

      @Override public void set(String key, Float value, SharedPreferences.Editor editor) {
        editor.putFloat(key, value);
      }
    }, keyChanges);
  }

  public Preference<Integer> getInteger(String key) {
    return getInteger(key, DEFAULT_INTEGER);
  }

  public Preference<Integer> getInteger(String key, Integer defaultValue) {
    return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<Integer>() {
      @Override public Integer get(String key, SharedPreferences preferences, Integer defaultValue) {
        return preferences.getInt(key, defaultValue);
      }

      @Override public void set(String key, Integer value, SharedPreferences.Editor editor) {
        editor.putInt(key, value);
      }
    }, keyChanges);
  }

  public Preference<Long> getLong(String key) {
    return getLong(key, DEFAULT_LONG);
  }

  public Preference<Long> getLong(String key, Long defaultValue) {
    return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<Long>() {
      @Override public Long get(String key, SharedPreferences preferences, Long defaultValue) {
        return preferences.getLong(key, defaultValue);
      }

      @Override public void set(String key, Long value, SharedPreferences.Editor editor) {
        editor.putLong(key, value);
      }
    }, keyChanges);
  }

  public Preference<String> getString(String key) {
    return getString(key, DEFAULT_STRING);
  }

  public Preference<String> getString(String key, String defaultValue) {
    return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<String>() {
      @Override public String get(String key, SharedPreferences preferences, String defaultValue) {
        return preferences.getString(key, defaultValue);
      }

      @Override public void set(String key, String value, SharedPreferences.Editor editor) {
        editor.putString(key, value);
      }
    }, keyChanges);
  }

  /** Objects are stored as the string the converter makes of them. */
  public <T> Preference<T> getObject(String key, T defaultValue, Preference.Converter<T> converter) {
    // A converter that deserializes to null gives null here, where the library fails with a
    // NullPointerException naming the stored string; a null serialization also goes straight to
    // putString, which the library rejects.
    return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<T>() {
      @Override public T get(String key, SharedPreferences preferences, T defaultValue) {
        String serialized = preferences.getString(key, null);
        return serialized == null ? defaultValue : converter.deserialize(serialized);
      }

      @Override public void set(String key, T value, SharedPreferences.Editor editor) {
        editor.putString(key, converter.serialize(value));
      }
    }, keyChanges);
  }
}
