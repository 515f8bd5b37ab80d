/*
 * Provides EnableLocationInAppDelegate to Dagger with no dependencies: create always returns one
 * shared factory, held in a holder class that is loaded on first use, while get and newInstance
 * build a new delegate on every call.
 */
package eu.mirivo.client.locationcore.util;

import dagger.internal.Factory;

/**
 *
 * Factory class for {@link EnableLocationInAppDelegate} instantiation.
 *
 */
public final class EnableLocationInAppDelegate_Factory implements Factory<EnableLocationInAppDelegate> {
  @Override
  public EnableLocationInAppDelegate get() {
    return newInstance();
  }

  public static EnableLocationInAppDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnableLocationInAppDelegate newInstance() {
    return new EnableLocationInAppDelegate();
  }

  private static final class InstanceHolder {
    private static final EnableLocationInAppDelegate_Factory INSTANCE = new EnableLocationInAppDelegate_Factory();
  }
}
