/*
 * Supplies RideOptionInfoIconsMapper objects, which take no constructor arguments. get creates a
 * new one each time, while create returns one shared factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder;

import dagger.internal.Factory;

public final class RideOptionInfoIconsMapper_Factory implements Factory<RideOptionInfoIconsMapper> {
  @Override
  public RideOptionInfoIconsMapper get() {
    return newInstance();
  }

  public static RideOptionInfoIconsMapper_Factory create() {
    // Returning the held instance means no factory is allocated per call, since the factory holds
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static RideOptionInfoIconsMapper newInstance() {
    return new RideOptionInfoIconsMapper();
  }

  private static final class InstanceHolder {
    private static final RideOptionInfoIconsMapper_Factory INSTANCE = new RideOptionInfoIconsMapper_Factory();
  }
}
