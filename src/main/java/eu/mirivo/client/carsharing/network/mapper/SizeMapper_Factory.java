/*
 * Supplies SizeMapper, which CarsharingAssetMapper_Factory takes as a dependency, through one
 * shared factory held in InstanceHolder; each get() builds a new SizeMapper.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

public final class SizeMapper_Factory implements Factory<SizeMapper> {
  @Override
  public SizeMapper get() {
    return newInstance();
  }

  public static SizeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeMapper newInstance() {
    return new SizeMapper();
  }

  private static final class InstanceHolder {
    private static final SizeMapper_Factory INSTANCE = new SizeMapper_Factory();
  }
}
