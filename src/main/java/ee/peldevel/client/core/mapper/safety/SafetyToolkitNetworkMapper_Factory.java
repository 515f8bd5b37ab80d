/*
 * Builds SafetyToolkitNetworkMapper objects for Dagger from two providers, one for
 * ImageDataNetworkMapper and one for RemoteActionMapper. The static create method wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance.
 * newInstance calls the constructor directly, so code that already holds both objects can skip the
 * providers.
 */
package ee.peldevel.client.core.mapper.safety;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.client.core.domain.mapper.RemoteActionMapper;

import javax.inject.Provider;

public final class SafetyToolkitNetworkMapper_Factory implements Factory<SafetyToolkitNetworkMapper> {
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<RemoteActionMapper> remoteActionMapperProvider;

  public SafetyToolkitNetworkMapper_Factory(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<RemoteActionMapper> remoteActionMapperProvider) {
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.remoteActionMapperProvider = remoteActionMapperProvider;
  }

  @Override
  public SafetyToolkitNetworkMapper get() {
    // Each call asks both providers again and returns a new mapper, and the argument order must
    // match the constructor's.
    return newInstance(imageDataNetworkMapperProvider.get(), remoteActionMapperProvider.get());
  }

  public static SafetyToolkitNetworkMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<RemoteActionMapper> remoteActionMapperProvider) {
    return new SafetyToolkitNetworkMapper_Factory(imageDataNetworkMapperProvider, remoteActionMapperProvider);
  }

  public static SafetyToolkitNetworkMapper newInstance(
      ImageDataNetworkMapper imageDataNetworkMapper, RemoteActionMapper remoteActionMapper) {
    return new SafetyToolkitNetworkMapper(imageDataNetworkMapper, remoteActionMapper);
  }
}
