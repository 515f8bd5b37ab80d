/*
 * Produces SuggestionsNodeMapper objects, whose only dependency is a NodeMapper;
 * HomeScreenContentMapper takes the result as a dependency.
 */
package eu.mirivo.client.core.home.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.NodeMapper;

import javax.inject.Provider;

public final class SuggestionsNodeMapper_Factory implements Factory<SuggestionsNodeMapper> {
  private final Provider<NodeMapper> nodeMapperProvider;

  public SuggestionsNodeMapper_Factory(Provider<NodeMapper> nodeMapperProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
  }

  @Override
  public SuggestionsNodeMapper get() {
    // The NodeMapper is fetched from the provider at call time, not when the factory is
    // constructed, so creating the factory does not force the NodeMapper to be built.
    return newInstance(nodeMapperProvider.get());
  }

  public static SuggestionsNodeMapper_Factory create(Provider<NodeMapper> nodeMapperProvider) {
    return new SuggestionsNodeMapper_Factory(nodeMapperProvider);
  }

  public static SuggestionsNodeMapper newInstance(NodeMapper nodeMapper) {
    return new SuggestionsNodeMapper(nodeMapper);
  }
}
