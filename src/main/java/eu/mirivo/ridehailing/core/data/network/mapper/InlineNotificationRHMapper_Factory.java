/*
 * Supplies InlineNotificationRHMapper objects built around a NodeMapper fetched from a Provider at
 * get() time. PickupDataMapper_Factory asks for this mapper, so when it is wired to this factory,
 * each PickupDataMapper receives its own InlineNotificationRHMapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.NodeMapper;

import javax.inject.Provider;

public final class InlineNotificationRHMapper_Factory implements Factory<InlineNotificationRHMapper> {
  private final Provider<NodeMapper> nodeMapperProvider;

  public InlineNotificationRHMapper_Factory(Provider<NodeMapper> nodeMapperProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
  }

  @Override
  public InlineNotificationRHMapper get() {
    // Builds a new mapper on each call, with the NodeMapper resolved fresh from the provider.
    return newInstance(nodeMapperProvider.get());
  }

  public static InlineNotificationRHMapper_Factory create(
      Provider<NodeMapper> nodeMapperProvider) {
    return new InlineNotificationRHMapper_Factory(nodeMapperProvider);
  }

  public static InlineNotificationRHMapper newInstance(NodeMapper nodeMapper) {
    return new InlineNotificationRHMapper(nodeMapper);
  }
}
