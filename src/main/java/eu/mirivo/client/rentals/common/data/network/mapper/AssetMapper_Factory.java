/*
 * Hands Dagger a new AssetMapper on every get() through newInstance(), while create() always
 * returns the same stateless factory.
 */
package eu.mirivo.client.rentals.common.data.network.mapper;

import dagger.internal.Factory;

public final class AssetMapper_Factory implements Factory<AssetMapper> {
  @Override
  public AssetMapper get() {
    return newInstance();
  }

  public static AssetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetMapper newInstance() {
    return new AssetMapper();
  }

  /**
   * Loaded only on the first create(), so the single factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final AssetMapper_Factory INSTANCE = new AssetMapper_Factory();
  }
}
