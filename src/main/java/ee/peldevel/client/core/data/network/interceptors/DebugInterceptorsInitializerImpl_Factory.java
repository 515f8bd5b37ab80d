/*
 * Supplies DebugInterceptorsInitializerImpl objects to Dagger. The class needs no dependencies, so
 * create always returns one shared factory, while every get call builds a new instance.
 */
package ee.peldevel.client.core.data.network.interceptors;

import dagger.internal.Factory;

public final class DebugInterceptorsInitializerImpl_Factory implements Factory<DebugInterceptorsInitializerImpl> {
  @Override
  public DebugInterceptorsInitializerImpl get() {
    return newInstance();
  }

  public static DebugInterceptorsInitializerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugInterceptorsInitializerImpl newInstance() {
    return new DebugInterceptorsInitializerImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access from create, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DebugInterceptorsInitializerImpl_Factory INSTANCE = new DebugInterceptorsInitializerImpl_Factory();
  }
}
