/*
 * Hands out SaveUserDetailsResultMapper objects, which take no constructor arguments, via a single
 * lazily created factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class SaveUserDetailsResultMapper_Factory implements Factory<SaveUserDetailsResultMapper> {
  @Override
  public SaveUserDetailsResultMapper get() {
    return newInstance();
  }

  public static SaveUserDetailsResultMapper_Factory create() {
    // Always returns the same holder instance, which the JVM creates when InstanceHolder is first
    // touched here.
    return InstanceHolder.INSTANCE;
  }

  public static SaveUserDetailsResultMapper newInstance() {
    return new SaveUserDetailsResultMapper();
  }

  private static final class InstanceHolder {
    private static final SaveUserDetailsResultMapper_Factory INSTANCE = new SaveUserDetailsResultMapper_Factory();
  }
}
