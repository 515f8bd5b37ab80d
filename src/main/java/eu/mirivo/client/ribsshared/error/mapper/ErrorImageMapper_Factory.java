/*
 * Supplies ErrorImageMapper, a dependency-free mapper that ThrowableToErrorMessageMapper_Factory
 * receives through a provider. The factory object is shared, and each get() makes a new mapper.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

public final class ErrorImageMapper_Factory implements Factory<ErrorImageMapper> {
  @Override
  public ErrorImageMapper get() {
    return newInstance();
  }

  public static ErrorImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorImageMapper newInstance() {
    return new ErrorImageMapper();
  }

  /**
   * Lazy holder: the shared factory is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ErrorImageMapper_Factory INSTANCE = new ErrorImageMapper_Factory();
  }
}
