/*
 * Builds PostRequestDataMapper objects for Dagger from a Gson supplied through a Provider. get()
 * asks the provider for a Gson on every call, so whether mappers share one Gson depends on how
 * that provider is scoped.
 */
package eu.mirivo.client.rentals.common.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRequestDataMapper_Factory implements Factory<PostRequestDataMapper> {
  private final Provider<Gson> gsonProvider;

  public PostRequestDataMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostRequestDataMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static PostRequestDataMapper_Factory create(Provider<Gson> gsonProvider) {
    return new PostRequestDataMapper_Factory(gsonProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static PostRequestDataMapper newInstance(Gson gson) {
    return new PostRequestDataMapper(gson);
  }
}
