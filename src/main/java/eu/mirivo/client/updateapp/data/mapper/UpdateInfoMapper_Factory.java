/*
 * Dagger factory for the dependency-free UpdateInfoMapper: create() hands back one shared factory,
 * while get() still returns a new mapper each time.
 */
package eu.mirivo.client.updateapp.data.mapper;

import dagger.internal.Factory;

public final class UpdateInfoMapper_Factory implements Factory<UpdateInfoMapper> {
  @Override
  public UpdateInfoMapper get() {
    return newInstance();
  }

  public static UpdateInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateInfoMapper newInstance() {
    return new UpdateInfoMapper();
  }

  /**
   * The holder class delays building the factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UpdateInfoMapper_Factory INSTANCE = new UpdateInfoMapper_Factory();
  }
}
