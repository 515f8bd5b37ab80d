/*
 * Supplies AppDataResponseMapper objects, which need no dependencies. Every get makes a new mapper
 * through newInstance.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class AppDataResponseMapper_Factory implements Factory<AppDataResponseMapper> {
  @Override
  public AppDataResponseMapper get() {
    return newInstance();
  }

  public static AppDataResponseMapper_Factory create() {
    // Always returns the same factory, which is created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static AppDataResponseMapper newInstance() {
    return new AppDataResponseMapper();
  }

  private static final class InstanceHolder {
    private static final AppDataResponseMapper_Factory INSTANCE = new AppDataResponseMapper_Factory();
  }
}
