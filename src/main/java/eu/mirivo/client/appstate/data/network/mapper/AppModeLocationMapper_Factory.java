/*
 * Supplies AppModeLocationMapper objects, which need no dependencies. get delegates to
 * newInstance, so each call creates a separate mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class AppModeLocationMapper_Factory implements Factory<AppModeLocationMapper> {
  @Override
  public AppModeLocationMapper get() {
    return newInstance();
  }

  public static AppModeLocationMapper_Factory create() {
    // Returns the single factory held by InstanceHolder, which is created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static AppModeLocationMapper newInstance() {
    return new AppModeLocationMapper();
  }

  private static final class InstanceHolder {
    private static final AppModeLocationMapper_Factory INSTANCE = new AppModeLocationMapper_Factory();
  }
}
