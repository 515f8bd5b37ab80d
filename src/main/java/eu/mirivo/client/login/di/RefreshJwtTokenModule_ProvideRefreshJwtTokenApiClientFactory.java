/*
 * Produces a GetJwtTokenApi by passing a NetworkConfig, an OkHttpClient and a Retrofit
 * Converter.Factory to RefreshJwtTokenModule. The three providers are stored at construction but
 * read only inside get(). Each get() therefore takes their current values and asks the module for
 * a new client. Whether those inputs are shared between clients depends entirely on the providers
 * passed in.
 */
package eu.mirivo.client.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.login.data.network.api.GetJwtTokenApi;
import eu.mirivo.client.network.config.NetworkConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class RefreshJwtTokenModule_ProvideRefreshJwtTokenApiClientFactory implements Factory<GetJwtTokenApi> {
  private final RefreshJwtTokenModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RefreshJwtTokenModule_ProvideRefreshJwtTokenApiClientFactory(RefreshJwtTokenModule module,
      Provider<NetworkConfig> networkConfigProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public GetJwtTokenApi get() {
    // Providers are resolved in argument order: config, then HTTP client, then converter factory.
    // If any of them throws, the module is never called.
    return provideRefreshJwtTokenApiClient(module, networkConfigProvider.get(), httpClientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static entry point for wiring code; it does the same as the constructor.
   */
  public static RefreshJwtTokenModule_ProvideRefreshJwtTokenApiClientFactory create(
      RefreshJwtTokenModule module, Provider<NetworkConfig> networkConfigProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new RefreshJwtTokenModule_ProvideRefreshJwtTokenApiClientFactory(module, networkConfigProvider, httpClientProvider, converterFactoryProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers and still get the non-null
   * check.
   */
  public static GetJwtTokenApi provideRefreshJwtTokenApiClient(RefreshJwtTokenModule instance,
      NetworkConfig networkConfig, OkHttpClient httpClient, Converter.Factory converterFactory) {
    // A null from the module's method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshJwtTokenApiClient(networkConfig, httpClient, converterFactory));
  }
}
