/*
 * Produces HomeScreenContentMapper objects from a generic NodeMapper and a SuggestionsNodeMapper,
 * which itself depends only on a NodeMapper. get resolves both providers on each call and forwards
 * the results to newInstance.
 */
package eu.mirivo.client.core.home.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.NodeMapper;

import javax.inject.Provider;

public final class HomeScreenContentMapper_Factory implements Factory<HomeScreenContentMapper> {
  private final Provider<NodeMapper> nodeMapperProvider;

  private final Provider<SuggestionsNodeMapper> suggestionsNodeMapperProvider;

  public HomeScreenContentMapper_Factory(Provider<NodeMapper> nodeMapperProvider,
      Provider<SuggestionsNodeMapper> suggestionsNodeMapperProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
    this.suggestionsNodeMapperProvider = suggestionsNodeMapperProvider;
  }

  @Override
  public HomeScreenContentMapper get() {
    // Each call builds a new mapper. Whether it and the suggestions mapper receive the same
    // NodeMapper depends on how the graph scopes that binding.
    return newInstance(nodeMapperProvider.get(), suggestionsNodeMapperProvider.get());
  }

  public static HomeScreenContentMapper_Factory create(Provider<NodeMapper> nodeMapperProvider,
      Provider<SuggestionsNodeMapper> suggestionsNodeMapperProvider) {
    return new HomeScreenContentMapper_Factory(nodeMapperProvider, suggestionsNodeMapperProvider);
  }

  public static HomeScreenContentMapper newInstance(NodeMapper nodeMapper,
      SuggestionsNodeMapper suggestionsNodeMapper) {
    return new HomeScreenContentMapper(nodeMapper, suggestionsNodeMapper);
  }
}
