/*
 * Dagger factory that produces CommsModalParamsNetworkMapper from a NodeMapper and a ColorMapper.
 * The constructor, or create(), captures the two providers without resolving them. Only get()
 * fetches the node mapper and then the colour mapper and forwards both to newInstance.
 */
package eu.mirivo.client.inappcomm.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper;

import javax.inject.Provider;

public final class CommsModalParamsNetworkMapper_Factory implements Factory<CommsModalParamsNetworkMapper> {
  private final Provider<NodeMapper> nodeMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public CommsModalParamsNetworkMapper_Factory(Provider<NodeMapper> nodeMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public CommsModalParamsNetworkMapper get() {
    // Each call constructs a new mapper, so any sharing of one instance has to come from scoping
    // outside this factory.
    return newInstance(nodeMapperProvider.get(), colorMapperProvider.get());
  }

  public static CommsModalParamsNetworkMapper_Factory create(
      Provider<NodeMapper> nodeMapperProvider, Provider<ColorMapper> colorMapperProvider) {
    return new CommsModalParamsNetworkMapper_Factory(nodeMapperProvider, colorMapperProvider);
  }

  public static CommsModalParamsNetworkMapper newInstance(NodeMapper nodeMapper,
      ColorMapper colorMapper) {
    return new CommsModalParamsNetworkMapper(nodeMapper, colorMapper);
  }
}
