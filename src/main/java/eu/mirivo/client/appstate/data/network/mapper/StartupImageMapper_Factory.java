/*
 * Factory for the dependency-free StartupImageMapper: get delegates to newInstance and so returns
 * a new mapper per call.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class StartupImageMapper_Factory implements Factory<StartupImageMapper> {
  @Override
  public StartupImageMapper get() {
    return newInstance();
  }

  public static StartupImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartupImageMapper newInstance() {
    return new StartupImageMapper();
  }

  /**
   * Holds the single factory returned by create, initialised when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final StartupImageMapper_Factory INSTANCE = new StartupImageMapper_Factory();
  }
}
