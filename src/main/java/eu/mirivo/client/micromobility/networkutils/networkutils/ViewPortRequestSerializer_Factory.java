/*
 * Builds a ViewPortRequestSerializer from a ViewPortRepository and a Gson instance, both pulled
 * from Dagger providers when get() is called rather than when the factory is made. create() and
 * the constructor only store the providers; newInstance() lets callers that already hold both
 * objects skip them.
 */
package eu.mirivo.client.micromobility.networkutils.networkutils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewPortRequestSerializer_Factory implements Factory<ViewPortRequestSerializer> {
  private final Provider<ViewPortRepository> viewPortRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public ViewPortRequestSerializer_Factory(
      Provider<ViewPortRepository> viewPortRepositoryProvider, Provider<Gson> gsonProvider) {
    this.viewPortRepositoryProvider = viewPortRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ViewPortRequestSerializer get() {
    // Arguments evaluate left to right, so the repository provider is asked before the Gson
    // provider on every call.
    return newInstance(viewPortRepositoryProvider.get(), gsonProvider.get());
  }

  public static ViewPortRequestSerializer_Factory create(
      Provider<ViewPortRepository> viewPortRepositoryProvider, Provider<Gson> gsonProvider) {
    return new ViewPortRequestSerializer_Factory(viewPortRepositoryProvider, gsonProvider);
  }

  public static ViewPortRequestSerializer newInstance(ViewPortRepository viewPortRepository,
      Gson gson) {
    return new ViewPortRequestSerializer(viewPortRepository, gson);
  }
}
