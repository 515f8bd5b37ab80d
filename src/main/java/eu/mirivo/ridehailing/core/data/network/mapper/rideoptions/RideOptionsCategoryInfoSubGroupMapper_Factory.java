/*
 * Supplies argument-free RideOptionsCategoryInfoSubGroupMapper objects, the last link of the
 * rideoptions mapper chain. get builds a new mapper each time, and create returns one shared
 * factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

public final class RideOptionsCategoryInfoSubGroupMapper_Factory implements Factory<RideOptionsCategoryInfoSubGroupMapper> {
  @Override
  public RideOptionsCategoryInfoSubGroupMapper get() {
    return newInstance();
  }

  public static RideOptionsCategoryInfoSubGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideOptionsCategoryInfoSubGroupMapper newInstance() {
    return new RideOptionsCategoryInfoSubGroupMapper();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RideOptionsCategoryInfoSubGroupMapper_Factory INSTANCE = new RideOptionsCategoryInfoSubGroupMapper_Factory();
  }
}
