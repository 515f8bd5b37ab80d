/*
 * Supplies CommSettingsCacheMerger with no dependencies. create hands out one shared factory whose
 * static field is set once, on first access to InstanceHolder, and get constructs a new merger
 * each time.
 */
package eu.mirivo.client.consentscore.data.repository;

import dagger.internal.Factory;

public final class CommSettingsCacheMerger_Factory implements Factory<CommSettingsCacheMerger> {
  @Override
  public CommSettingsCacheMerger get() {
    return newInstance();
  }

  public static CommSettingsCacheMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSettingsCacheMerger newInstance() {
    return new CommSettingsCacheMerger();
  }

  private static final class InstanceHolder {
    private static final CommSettingsCacheMerger_Factory INSTANCE = new CommSettingsCacheMerger_Factory();
  }
}
