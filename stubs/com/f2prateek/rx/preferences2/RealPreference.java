/*
 * Stand-in for rx-preferences' RealPreference (com.f2prateek.rx.preferences2, 2.0.1): one key of a
 * SharedPreferences read and written through a typed Adapter, its changes taken from the store's
 * shared key-change stream.
 */
package com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.Map;

final class RealPreference<T> implements Preference<T> {

  /** Reads and writes one type of value in SharedPreferences. */
  interface Adapter<T> {
    T get(String key, SharedPreferences preferences, T defaultValue);

    void set(String key, T value, SharedPreferences.Editor editor);
  }

  private final SharedPreferences preferences;
  private final String key;
  private final T defaultValue;
  private final Adapter<T> adapter;
  private final Observable<T> values;
  private final Map<ChangeListener<T>, Disposable> listeners = new HashMap<>();

  RealPreference(SharedPreferences preferences, String key, T defaultValue, Adapter<T> adapter,
      Observable<String> keyChanges) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
    this.adapter = adapter;
    this.values = keyChanges.filter(key::equals).map(changedKey -> get());
  }

  @Override public String key() {
    return key;
  }

  @Override public T defaultValue() {
    return defaultValue;
  }

  @Override public synchronized T get() {
    if (!preferences.contains(key)) {
      return defaultValue;
    }
    return adapter.get(key, preferences, defaultValue);
  }

  /**
   * React Native's rx-preferences set rejects a null value with a NullPointerException, but this
   * stub passes null straight to the adapter.
   */
  @Override public void set(T value) {
    SharedPreferences.Editor editor = preferences.edit();
    adapter.set(key, value, editor);
    editor.apply();
  }

  @Override public void setImmediately(T value) {
    SharedPreferences.Editor editor = preferences.edit();
    adapter.set(key, value, editor);
    editor.commit();
  }

  @Override public boolean isSet() {
    return preferences.contains(key);
  }

  @Override public synchronized void delete() {
    preferences.edit().remove(key).apply();
  }

  @Override public Observable<T> asObservable() {
    return values.startWith(Observable.fromCallable(this::get));
  }

  @Override public void addChangeListener(ChangeListener<T> listener) {
    synchronized (listeners) {
      Disposable previous = listeners.put(listener, values.subscribe(listener::onChanged));
      if (previous != null) previous.dispose();
    }
  }

  @Override public void removeChangeListener(ChangeListener<T> listener) {
    synchronized (listeners) {
      Disposable subscription = listeners.remove(listener);
      if (subscription != null) subscription.dispose();
    }
  }
}
