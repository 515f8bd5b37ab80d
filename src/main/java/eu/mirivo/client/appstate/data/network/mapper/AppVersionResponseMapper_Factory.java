/*
 * Supplies AppVersionResponseMapper objects that take no constructor arguments. Each get builds a
 * new mapper through newInstance.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class AppVersionResponseMapper_Factory implements Factory<AppVersionResponseMapper> {
  @Override
  public AppVersionResponseMapper get() {
    return newInstance();
  }

  public static AppVersionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionResponseMapper newInstance() {
    return new AppVersionResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create first touches InstanceHolder; Java class initialization keeps
     * that step thread-safe.
     */
    private static final AppVersionResponseMapper_Factory INSTANCE = new AppVersionResponseMapper_Factory();
  }
}
