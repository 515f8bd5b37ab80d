/*
 * Stand-in for rx-preferences' Preference (com.f2prateek.rx.preferences2, 2.0.1), with the members
 * the project's preference wrappers call that the served 2.0.1 lacks: setImmediately and change
 * listeners.
 */
package com.f2prateek.rx.preferences2;

import io.reactivex.Observable;

public interface Preference<T> {

  /** Stores and reads objects as strings. */
  interface Converter<T> {
    T deserialize(String serialized);

    String serialize(T value);
  }

  /** Told the preference's new value after each change of its key. */
  interface ChangeListener<T> {
    void onChanged(T value);
  }

  String key();

  T defaultValue();

  /** The stored value, or the default while nothing is stored. */
  T get();

  /** Stores the value asynchronously (apply). */
  void set(T value);

  /** Stores the value and commits it before returning. */
  void setImmediately(T value);

  boolean isSet();

  void delete();

  /** The current value first, then the value after each change. */
  Observable<T> asObservable();

  void addChangeListener(ChangeListener<T> listener);

  void removeChangeListener(ChangeListener<T> listener);
}
