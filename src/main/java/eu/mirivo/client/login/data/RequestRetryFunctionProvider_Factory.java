/*
 * Builds RequestRetryFunctionProvider, which takes no constructor arguments. get() returns a new
 * instance on each call, while create() always returns the single holder-initialised factory.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

public final class RequestRetryFunctionProvider_Factory implements Factory<RequestRetryFunctionProvider> {
  @Override
  public RequestRetryFunctionProvider get() {
    return newInstance();
  }

  public static RequestRetryFunctionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestRetryFunctionProvider newInstance() {
    return new RequestRetryFunctionProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, once per class loader.
     */
    private static final RequestRetryFunctionProvider_Factory INSTANCE = new RequestRetryFunctionProvider_Factory();
  }
}
