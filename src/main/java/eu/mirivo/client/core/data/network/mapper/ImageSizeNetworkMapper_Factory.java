/*
 * Hands Dagger new ImageSizeNetworkMapper objects, which need no dependencies. create returns one
 * lazily built shared factory from InstanceHolder, while get and newInstance construct a fresh
 * mapper per call.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

public final class ImageSizeNetworkMapper_Factory implements Factory<ImageSizeNetworkMapper> {
  @Override
  public ImageSizeNetworkMapper get() {
    return newInstance();
  }

  public static ImageSizeNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageSizeNetworkMapper newInstance() {
    return new ImageSizeNetworkMapper();
  }

  private static final class InstanceHolder {
    private static final ImageSizeNetworkMapper_Factory INSTANCE = new ImageSizeNetworkMapper_Factory();
  }
}
