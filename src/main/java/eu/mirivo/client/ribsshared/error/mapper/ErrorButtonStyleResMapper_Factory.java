/*
 * Supplies ErrorButtonStyleResMapper, which has no dependencies. create() hands out one shared
 * factory, and every get() or newInstance() call returns a distinct mapper.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

public final class ErrorButtonStyleResMapper_Factory implements Factory<ErrorButtonStyleResMapper> {
  @Override
  public ErrorButtonStyleResMapper get() {
    return newInstance();
  }

  public static ErrorButtonStyleResMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorButtonStyleResMapper newInstance() {
    return new ErrorButtonStyleResMapper();
  }

  /**
   * Lazy holder: INSTANCE is built on first access, and class initialization runs once even if
   * several threads race on it.
   */
  private static final class InstanceHolder {
    private static final ErrorButtonStyleResMapper_Factory INSTANCE = new ErrorButtonStyleResMapper_Factory();
  }
}
