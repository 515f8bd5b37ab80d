/*
 * Supplies SupportActionOpenWebViewMapper instances by resolving an OpenWebViewMapper and an
 * Android Context from the held providers and handing them to the mapper's constructor through
 * newInstance.
 */
package eu.mirivo.client.core.support.data.network.mapper;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper;

import javax.inject.Provider;

public final class SupportActionOpenWebViewMapper_Factory implements Factory<SupportActionOpenWebViewMapper> {
  private final Provider<OpenWebViewMapper> openWebViewMapperProvider;

  private final Provider<Context> contextProvider;

  public SupportActionOpenWebViewMapper_Factory(
      Provider<OpenWebViewMapper> openWebViewMapperProvider,
      Provider<Context> contextProvider) {
    this.openWebViewMapperProvider = openWebViewMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportActionOpenWebViewMapper get() {
    // Dependencies are fetched in constructor order, mapper first and then context, and a new
    // mapper is built on every call because nothing here caches it.
    return newInstance(openWebViewMapperProvider.get(), contextProvider.get());
  }

  public static SupportActionOpenWebViewMapper_Factory create(
      Provider<OpenWebViewMapper> openWebViewMapperProvider, Provider<Context> contextProvider) {
    return new SupportActionOpenWebViewMapper_Factory(openWebViewMapperProvider, contextProvider);
  }

  /**
   * Static so that a caller already holding both objects can build the mapper without going
   * through providers.
   */
  public static SupportActionOpenWebViewMapper newInstance(OpenWebViewMapper openWebViewMapper,
      Context context) {
    return new SupportActionOpenWebViewMapper(openWebViewMapper, context);
  }
}
