/*
 * Supplies RideOptionsCategoryEtaInfoMapper objects that need no arguments. Each get or
 * newInstance call yields a new mapper, and create always returns the same factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

public final class RideOptionsCategoryEtaInfoMapper_Factory implements Factory<RideOptionsCategoryEtaInfoMapper> {
  @Override
  public RideOptionsCategoryEtaInfoMapper get() {
    return newInstance();
  }

  public static RideOptionsCategoryEtaInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideOptionsCategoryEtaInfoMapper newInstance() {
    return new RideOptionsCategoryEtaInfoMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder.
     */
    private static final RideOptionsCategoryEtaInfoMapper_Factory INSTANCE = new RideOptionsCategoryEtaInfoMapper_Factory();
  }
}
