/*
 * Builds a NetworkLoggingInterceptor from a NetworkLoggerAdapter and a NetworkLoggingPolicy. Both
 * are read from providers inside get(), so the interceptor receives whatever each provider returns
 * at that moment; the factory itself keeps only the two providers and creates no interceptor until
 * asked.
 */
package eu.mirivo.client.network.interceptors;

import dagger.internal.Factory;

import eu.mirivo.client.network.interceptors.adapter.NetworkLoggerAdapter;
import eu.mirivo.client.network.util.NetworkLoggingPolicy;

import javax.inject.Provider;

public final class NetworkLoggingInterceptor_Factory implements Factory<NetworkLoggingInterceptor> {
  private final Provider<NetworkLoggerAdapter> adapterProvider;

  private final Provider<NetworkLoggingPolicy> networkLoggingPolicyProvider;

  public NetworkLoggingInterceptor_Factory(Provider<NetworkLoggerAdapter> adapterProvider,
      Provider<NetworkLoggingPolicy> networkLoggingPolicyProvider) {
    this.adapterProvider = adapterProvider;
    this.networkLoggingPolicyProvider = networkLoggingPolicyProvider;
  }

  @Override
  public NetworkLoggingInterceptor get() {
    // The adapter provider is queried before the policy provider, and each get() makes a new
    // interceptor.
    return newInstance(adapterProvider.get(), networkLoggingPolicyProvider.get());
  }

  public static NetworkLoggingInterceptor_Factory create(
      Provider<NetworkLoggerAdapter> adapterProvider,
      Provider<NetworkLoggingPolicy> networkLoggingPolicyProvider) {
    return new NetworkLoggingInterceptor_Factory(adapterProvider, networkLoggingPolicyProvider);
  }

  /**
   * newInstance() bypasses the providers for callers that already hold both objects.
   */
  public static NetworkLoggingInterceptor newInstance(NetworkLoggerAdapter adapter,
      NetworkLoggingPolicy networkLoggingPolicy) {
    return new NetworkLoggingInterceptor(adapter, networkLoggingPolicy);
  }
}
