/*
 * Supplies CacheFallbackInterceptor objects with no dependencies; create() always hands back one
 * shared factory, while each get() constructs a new interceptor.
 */
package eu.mirivo.client.network.interceptors;

import dagger.internal.Factory;

public final class CacheFallbackInterceptor_Factory implements Factory<CacheFallbackInterceptor> {
  @Override
  public CacheFallbackInterceptor get() {
    return newInstance();
  }

  public static CacheFallbackInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheFallbackInterceptor newInstance() {
    return new CacheFallbackInterceptor();
  }

  /**
   * The JVM initializes this holder lazily and thread-safely, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CacheFallbackInterceptor_Factory INSTANCE = new CacheFallbackInterceptor_Factory();
  }
}
