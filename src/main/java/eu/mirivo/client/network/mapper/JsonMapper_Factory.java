/*
 * Builds JsonMapper for Dagger from a Gson obtained through a Provider. Because the factory has a
 * dependency, create makes a new factory on each call instead of sharing one.
 */
package eu.mirivo.client.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonMapper_Factory implements Factory<JsonMapper> {
  private final Provider<Gson> gsonProvider;

  public JsonMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonMapper get() {
    // Gson is fetched on every get, so whether mappers share one Gson depends on how that provider
    // is scoped.
    return newInstance(gsonProvider.get());
  }

  public static JsonMapper_Factory create(Provider<Gson> gsonProvider) {
    return new JsonMapper_Factory(gsonProvider);
  }

  public static JsonMapper newInstance(Gson gson) {
    return new JsonMapper(gson);
  }
}
