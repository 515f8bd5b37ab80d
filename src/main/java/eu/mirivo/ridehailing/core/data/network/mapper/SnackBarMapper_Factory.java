/*
 * Provides dependency-free SnackBarMapper objects; FailedOrderMapper_Factory below receives them
 * through its snackbar provider.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class SnackBarMapper_Factory implements Factory<SnackBarMapper> {
  @Override
  public SnackBarMapper get() {
    // Builds a new mapper each time rather than reusing one.
    return newInstance();
  }

  public static SnackBarMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackBarMapper newInstance() {
    return new SnackBarMapper();
  }

  private static final class InstanceHolder {
    private static final SnackBarMapper_Factory INSTANCE = new SnackBarMapper_Factory();
  }
}
