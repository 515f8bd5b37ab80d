/*
 * Dagger factory that builds a new ThreeDS2ErrorMapper on each get(), taking its Gson from the
 * injected provider at that moment.
 */
package eu.mirivo.client.threeds.domain.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDS2ErrorMapper_Factory implements Factory<ThreeDS2ErrorMapper> {
  private final Provider<Gson> gsonProvider;

  public ThreeDS2ErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ThreeDS2ErrorMapper get() {
    // The provider is queried on every call, so whether mappers share one Gson depends on how Gson
    // is bound.
    return newInstance(gsonProvider.get());
  }

  public static ThreeDS2ErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ThreeDS2ErrorMapper_Factory(gsonProvider);
  }

  public static ThreeDS2ErrorMapper newInstance(Gson gson) {
    return new ThreeDS2ErrorMapper(gson);
  }
}
