/*
 * Supplies RecordLocationMapper objects to a Dagger graph from a Gson provider; the select-pickup
 * and select-destination factories below take this mapper as one of their dependencies.
 */
package ee.peldevel.client.core.interactors.location;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordLocationMapper_Factory implements Factory<RecordLocationMapper> {
  private final Provider<Gson> gsonProvider;

  public RecordLocationMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecordLocationMapper get() {
    // Builds a new mapper around the Gson that the provider returns.
    return newInstance(gsonProvider.get());
  }

  public static RecordLocationMapper_Factory create(Provider<Gson> gsonProvider) {
    return new RecordLocationMapper_Factory(gsonProvider);
  }

  public static RecordLocationMapper newInstance(Gson gson) {
    return new RecordLocationMapper(gson);
  }
}
