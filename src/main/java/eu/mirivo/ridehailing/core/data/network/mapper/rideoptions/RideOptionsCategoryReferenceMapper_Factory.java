/*
 * Dagger factory for RideOptionsCategoryReferenceMapper, which has no dependencies, so get() just
 * builds a new mapper and create() hands back one shared factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

public final class RideOptionsCategoryReferenceMapper_Factory implements Factory<RideOptionsCategoryReferenceMapper> {
  @Override
  public RideOptionsCategoryReferenceMapper get() {
    return newInstance();
  }

  public static RideOptionsCategoryReferenceMapper_Factory create() {
    // Returns the same factory object on every call, while each get() on it still returns a fresh
    // mapper.
    return InstanceHolder.INSTANCE;
  }

  public static RideOptionsCategoryReferenceMapper newInstance() {
    return new RideOptionsCategoryReferenceMapper();
  }

  /**
   * The JVM creates INSTANCE lazily and only once, when this holder class is first initialized on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final RideOptionsCategoryReferenceMapper_Factory INSTANCE = new RideOptionsCategoryReferenceMapper_Factory();
  }
}
