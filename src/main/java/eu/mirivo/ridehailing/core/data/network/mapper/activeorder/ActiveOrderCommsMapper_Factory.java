/*
 * Builds ActiveOrderCommsMapper objects around a NodeMapper obtained from the stored provider.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.NodeMapper;

import javax.inject.Provider;

public final class ActiveOrderCommsMapper_Factory implements Factory<ActiveOrderCommsMapper> {
  private final Provider<NodeMapper> nodeMapperProvider;

  public ActiveOrderCommsMapper_Factory(Provider<NodeMapper> nodeMapperProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
  }

  @Override
  public ActiveOrderCommsMapper get() {
    // The NodeMapper is resolved at call time, not when the factory is built; the constructor only
    // stores the provider.
    return newInstance(nodeMapperProvider.get());
  }

  public static ActiveOrderCommsMapper_Factory create(Provider<NodeMapper> nodeMapperProvider) {
    return new ActiveOrderCommsMapper_Factory(nodeMapperProvider);
  }

  /**
   * Used directly when a NodeMapper is already at hand.
   */
  public static ActiveOrderCommsMapper newInstance(NodeMapper nodeMapper) {
    return new ActiveOrderCommsMapper(nodeMapper);
  }
}
