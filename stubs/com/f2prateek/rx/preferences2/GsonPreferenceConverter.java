/*
 * Stand-in for GsonPreferenceConverter, the in-house add-on to rx-preferences that the served 2.0.1
 * lacks: stores an object preference as Gson JSON of the given type.
 */
package com.f2prateek.rx.preferences2;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public final class GsonPreferenceConverter<T> implements Preference.Converter<T> {
  private final Gson gson;
  private final Type type;

  public GsonPreferenceConverter(Gson gson, Type type) {
    this.gson = gson;
    this.type = type;
  }

  @Override public T deserialize(String serialized) {
    return gson.fromJson(serialized, type);
  }

  @Override public String serialize(T value) {
    return gson.toJson(value, type);
  }
}
