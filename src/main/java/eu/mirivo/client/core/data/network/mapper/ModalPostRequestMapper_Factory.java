/*
 * Dagger factory that builds a ModalPostRequestMapper around a Gson instance obtained from a
 * provider.
 */
package eu.mirivo.client.core.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModalPostRequestMapper_Factory implements Factory<ModalPostRequestMapper> {
  private final Provider<Gson> gsonProvider;

  public ModalPostRequestMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ModalPostRequestMapper get() {
    // Nothing is cached here: each call builds a new mapper, and it receives whatever Gson the
    // provider hands back at that moment.
    return newInstance(gsonProvider.get());
  }

  public static ModalPostRequestMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ModalPostRequestMapper_Factory(gsonProvider);
  }

  public static ModalPostRequestMapper newInstance(Gson gson) {
    return new ModalPostRequestMapper(gson);
  }
}
