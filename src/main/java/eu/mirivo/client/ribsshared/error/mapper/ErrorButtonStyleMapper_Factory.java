/*
 * Supplies ErrorButtonStyleMapper, which takes no constructor arguments. create() always returns
 * the same factory object, but get() and newInstance() build a new mapper on every call.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

public final class ErrorButtonStyleMapper_Factory implements Factory<ErrorButtonStyleMapper> {
  @Override
  public ErrorButtonStyleMapper get() {
    return newInstance();
  }

  public static ErrorButtonStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorButtonStyleMapper newInstance() {
    return new ErrorButtonStyleMapper();
  }

  /**
   * The holder class is initialized only when create() first touches it, so the single factory
   * exists only once it is needed.
   */
  private static final class InstanceHolder {
    private static final ErrorButtonStyleMapper_Factory INSTANCE = new ErrorButtonStyleMapper_Factory();
  }
}
