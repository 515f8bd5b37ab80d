/*
 * Supplies ExternalCarImageInterceptor objects; needing no inputs, it is shared through a single
 * holder-held factory, and get() returns a new interceptor every time.
 */
package eu.mirivo.client.network.interceptors;

import dagger.internal.Factory;

public final class ExternalCarImageInterceptor_Factory implements Factory<ExternalCarImageInterceptor> {
  @Override
  public ExternalCarImageInterceptor get() {
    return newInstance();
  }

  public static ExternalCarImageInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalCarImageInterceptor newInstance() {
    return new ExternalCarImageInterceptor();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ExternalCarImageInterceptor_Factory INSTANCE = new ExternalCarImageInterceptor_Factory();
  }
}
