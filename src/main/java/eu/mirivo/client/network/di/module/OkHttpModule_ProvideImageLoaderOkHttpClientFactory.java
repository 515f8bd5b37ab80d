/*
 * Supplies the OkHttpClient used for image loading by calling
 * OkHttpModule.provideImageLoaderOkHttpClient with three inputs: another OkHttpClient, a
 * CacheFallbackInterceptor and an ExternalCarImageInterceptor. The factory stores the module and
 * three providers; each get() asks every provider once, in argument order, then delegates to the
 * static method, which rejects a null result. Because one input is itself an OkHttpClient,
 * resolving this binding first resolves that other client binding.
 */
package eu.mirivo.client.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.network.interceptors.CacheFallbackInterceptor;
import eu.mirivo.client.network.interceptors.ExternalCarImageInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideImageLoaderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient> defaultOkHttpClientProvider;

  private final Provider<CacheFallbackInterceptor> cacheFallbackInterceptorProvider;

  private final Provider<ExternalCarImageInterceptor> externalCarImageInterceptorProvider;

  public OkHttpModule_ProvideImageLoaderOkHttpClientFactory(OkHttpModule module,
      Provider<OkHttpClient> defaultOkHttpClientProvider,
      Provider<CacheFallbackInterceptor> cacheFallbackInterceptorProvider,
      Provider<ExternalCarImageInterceptor> externalCarImageInterceptorProvider) {
    this.module = module;
    this.defaultOkHttpClientProvider = defaultOkHttpClientProvider;
    this.cacheFallbackInterceptorProvider = cacheFallbackInterceptorProvider;
    this.externalCarImageInterceptorProvider = externalCarImageInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Provider calls run left to right: client, then cache fallback interceptor, then external car
    // image interceptor; an exception from an earlier one means the later ones are never asked.
    return provideImageLoaderOkHttpClient(module, defaultOkHttpClientProvider.get(), cacheFallbackInterceptorProvider.get(), externalCarImageInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideImageLoaderOkHttpClientFactory create(OkHttpModule module,
      Provider<OkHttpClient> defaultOkHttpClientProvider,
      Provider<CacheFallbackInterceptor> cacheFallbackInterceptorProvider,
      Provider<ExternalCarImageInterceptor> externalCarImageInterceptorProvider) {
    return new OkHttpModule_ProvideImageLoaderOkHttpClientFactory(module, defaultOkHttpClientProvider, cacheFallbackInterceptorProvider, externalCarImageInterceptorProvider);
  }

  public static OkHttpClient provideImageLoaderOkHttpClient(OkHttpModule instance,
      OkHttpClient defaultOkHttpClient, CacheFallbackInterceptor cacheFallbackInterceptor,
      ExternalCarImageInterceptor externalCarImageInterceptor) {
    // The not-null check throws a NullPointerException when the module returns null instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoaderOkHttpClient(defaultOkHttpClient, cacheFallbackInterceptor, externalCarImageInterceptor));
  }
}
