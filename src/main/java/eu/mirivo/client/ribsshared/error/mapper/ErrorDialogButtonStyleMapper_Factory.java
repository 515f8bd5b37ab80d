/*
 * Supplies ErrorDialogButtonStyleMapper, a dependency-free mapper that
 * DynamicModalBottomSheetToErrorMapper_Factory takes through a provider. create() returns one
 * shared factory, and each get() constructs a new mapper.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

public final class ErrorDialogButtonStyleMapper_Factory implements Factory<ErrorDialogButtonStyleMapper> {
  @Override
  public ErrorDialogButtonStyleMapper get() {
    return newInstance();
  }

  public static ErrorDialogButtonStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorDialogButtonStyleMapper newInstance() {
    return new ErrorDialogButtonStyleMapper();
  }

  /**
   * The JVM creates INSTANCE once, the first time create() reads this holder.
   */
  private static final class InstanceHolder {
    private static final ErrorDialogButtonStyleMapper_Factory INSTANCE = new ErrorDialogButtonStyleMapper_Factory();
  }
}
