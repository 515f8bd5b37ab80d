/*
 * Produces HomeQuickSuggestionsMapper objects from providers of a node mapper, a smart pickup
 * mapper and a Gson instance. create stores the three providers, and get resolves each one afresh
 * and hands the results to newInstance. Callers that already hold the dependencies can use
 * newInstance to call the mapper constructor directly.
 */
package eu.mirivo.client.core.home.map;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.NodeMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper;

import javax.inject.Provider;

public final class HomeQuickSuggestionsMapper_Factory implements Factory<HomeQuickSuggestionsMapper> {
  private final Provider<NodeMapper> nodeMapperProvider;

  private final Provider<SmartPickupMapper> smartPickupMapperProvider;

  private final Provider<Gson> gsonProvider;

  public HomeQuickSuggestionsMapper_Factory(Provider<NodeMapper> nodeMapperProvider,
      Provider<SmartPickupMapper> smartPickupMapperProvider, Provider<Gson> gsonProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
    this.smartPickupMapperProvider = smartPickupMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeQuickSuggestionsMapper get() {
    // The arguments are positional: node mapper, smart pickup mapper, then Gson. If the
    // constructor's parameter order changes, the same reorder is needed here and in newInstance.
    return newInstance(nodeMapperProvider.get(), smartPickupMapperProvider.get(), gsonProvider.get());
  }

  public static HomeQuickSuggestionsMapper_Factory create(
      Provider<NodeMapper> nodeMapperProvider,
      Provider<SmartPickupMapper> smartPickupMapperProvider, Provider<Gson> gsonProvider) {
    return new HomeQuickSuggestionsMapper_Factory(nodeMapperProvider, smartPickupMapperProvider, gsonProvider);
  }

  public static HomeQuickSuggestionsMapper newInstance(NodeMapper nodeMapper,
      SmartPickupMapper smartPickupMapper, Gson gson) {
    return new HomeQuickSuggestionsMapper(nodeMapper, smartPickupMapper, gson);
  }
}
