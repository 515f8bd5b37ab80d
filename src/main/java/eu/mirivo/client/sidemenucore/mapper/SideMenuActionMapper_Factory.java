/*
 * Supplies SideMenuActionMapper objects, which need no dependencies, through one shared factory;
 * get and newInstance both build a new mapper on each call.
 */
package eu.mirivo.client.sidemenucore.mapper;

import dagger.internal.Factory;

public final class SideMenuActionMapper_Factory implements Factory<SideMenuActionMapper> {
  @Override
  public SideMenuActionMapper get() {
    return newInstance();
  }

  public static SideMenuActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SideMenuActionMapper newInstance() {
    return new SideMenuActionMapper();
  }

  /**
   * The JVM creates the shared factory once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final SideMenuActionMapper_Factory INSTANCE = new SideMenuActionMapper_Factory();
  }
}
