/*
 * Hands Dagger new DynamicModalSnackbarMapper objects, which take no dependencies, through one
 * shared factory instance. create returns the InstanceHolder singleton, which is set up on first
 * access, and get builds a fresh mapper each time.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

public final class DynamicModalSnackbarMapper_Factory implements Factory<DynamicModalSnackbarMapper> {
  @Override
  public DynamicModalSnackbarMapper get() {
    return newInstance();
  }

  public static DynamicModalSnackbarMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicModalSnackbarMapper newInstance() {
    return new DynamicModalSnackbarMapper();
  }

  private static final class InstanceHolder {
    private static final DynamicModalSnackbarMapper_Factory INSTANCE = new DynamicModalSnackbarMapper_Factory();
  }
}
