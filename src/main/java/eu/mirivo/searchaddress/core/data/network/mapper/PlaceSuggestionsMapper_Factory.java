/*
 * Supplies PlaceSuggestionsMapper instances for dependency injection. It takes a SmartPickupMapper
 * and a Gson from the providers given at creation and passes them to the mapper's constructor.
 */
package eu.mirivo.searchaddress.core.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceSuggestionsMapper_Factory implements Factory<PlaceSuggestionsMapper> {
  private final Provider<SmartPickupMapper> smartPickupMapperProvider;

  private final Provider<Gson> gsonProvider;

  public PlaceSuggestionsMapper_Factory(Provider<SmartPickupMapper> smartPickupMapperProvider,
      Provider<Gson> gsonProvider) {
    this.smartPickupMapperProvider = smartPickupMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlaceSuggestionsMapper get() {
    // Nothing is cached here, so each call yields a new mapper; any scoping must come from
    // wrapping this factory.
    return newInstance(smartPickupMapperProvider.get(), gsonProvider.get());
  }

  public static PlaceSuggestionsMapper_Factory create(
      Provider<SmartPickupMapper> smartPickupMapperProvider, Provider<Gson> gsonProvider) {
    return new PlaceSuggestionsMapper_Factory(smartPickupMapperProvider, gsonProvider);
  }

  // Lets callers build the mapper directly when they already hold both dependencies, skipping the
  // providers.
  public static PlaceSuggestionsMapper newInstance(SmartPickupMapper smartPickupMapper, Gson gson) {
    return new PlaceSuggestionsMapper(smartPickupMapper, gson);
  }
}
