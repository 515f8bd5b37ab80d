/*
 * Dagger factory for the dependency-free RideOptionsSnackbarMapper. It hands out one shared
 * factory through create(), while each get() returns a fresh mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

public final class RideOptionsSnackbarMapper_Factory implements Factory<RideOptionsSnackbarMapper> {
  @Override
  public RideOptionsSnackbarMapper get() {
    return newInstance();
  }

  public static RideOptionsSnackbarMapper_Factory create() {
    // The holder class defers creating INSTANCE until the first create() call, and the JVM
    // guarantees it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static RideOptionsSnackbarMapper newInstance() {
    return new RideOptionsSnackbarMapper();
  }

  private static final class InstanceHolder {
    private static final RideOptionsSnackbarMapper_Factory INSTANCE = new RideOptionsSnackbarMapper_Factory();
  }
}
