/*
 * Supplies ErrorActionMapper, which needs no dependencies. All callers share one factory object,
 * yet each get() or newInstance() call still constructs a separate mapper.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

public final class ErrorActionMapper_Factory implements Factory<ErrorActionMapper> {
  @Override
  public ErrorActionMapper get() {
    return newInstance();
  }

  public static ErrorActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorActionMapper newInstance() {
    return new ErrorActionMapper();
  }

  /**
   * The JVM initializes this holder on its first access from create(), so the shared factory is
   * built once and lazily.
   */
  private static final class InstanceHolder {
    private static final ErrorActionMapper_Factory INSTANCE = new ErrorActionMapper_Factory();
  }
}
