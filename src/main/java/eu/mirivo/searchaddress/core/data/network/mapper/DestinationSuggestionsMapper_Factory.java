/*
 * Builds DestinationSuggestionsMapper instances for dependency injection from a SmartPickupMapper
 * and a Gson supplied through providers. Every get() call asks both providers again and constructs
 * a fresh mapper, so whether instances are shared depends only on the providers passed to
 * create().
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
public final class DestinationSuggestionsMapper_Factory implements Factory<DestinationSuggestionsMapper> {
  private final Provider<SmartPickupMapper> smartPickupMapperProvider;

  private final Provider<Gson> gsonProvider;

  public DestinationSuggestionsMapper_Factory(Provider<SmartPickupMapper> smartPickupMapperProvider,
      Provider<Gson> gsonProvider) {
    this.smartPickupMapperProvider = smartPickupMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DestinationSuggestionsMapper get() {
    // Providers are resolved in constructor-argument order: the smart pickup mapper first, then
    // Gson.
    return newInstance(smartPickupMapperProvider.get(), gsonProvider.get());
  }

  public static DestinationSuggestionsMapper_Factory create(
      Provider<SmartPickupMapper> smartPickupMapperProvider, Provider<Gson> gsonProvider) {
    return new DestinationSuggestionsMapper_Factory(smartPickupMapperProvider, gsonProvider);
  }

  public static DestinationSuggestionsMapper newInstance(SmartPickupMapper smartPickupMapper,
      Gson gson) {
    return new DestinationSuggestionsMapper(smartPickupMapper, gson);
  }
}
