/*
 * Supplies ErrorMessageModelHorizontalToGravityMapper, which needs no constructor arguments. Every
 * caller of create() gets the same factory object, while each get() or newInstance() call
 * constructs a separate mapper.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

public final class ErrorMessageModelHorizontalToGravityMapper_Factory implements Factory<ErrorMessageModelHorizontalToGravityMapper> {
  @Override
  public ErrorMessageModelHorizontalToGravityMapper get() {
    return newInstance();
  }

  public static ErrorMessageModelHorizontalToGravityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMessageModelHorizontalToGravityMapper newInstance() {
    return new ErrorMessageModelHorizontalToGravityMapper();
  }

  /**
   * The JVM initializes this holder class exactly once, on its first access, which makes INSTANCE
   * a lazily created singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ErrorMessageModelHorizontalToGravityMapper_Factory INSTANCE = new ErrorMessageModelHorizontalToGravityMapper_Factory();
  }
}
