/*
 * Builds RentalsSupportWebViewMapper instances for Dagger from an OpenWebViewModelMapper provider
 * and an Android Context provider, both fixed when the factory is created.
 */
package eu.mirivo.client.carsharing.network.mapper.webview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalsSupportWebViewMapper_Factory implements Factory<RentalsSupportWebViewMapper> {
  private final Provider<OpenWebViewModelMapper> openWebViewModelMapperProvider;

  /**
   * Supplies the Android Context passed to each mapper; the factory stores only this provider,
   * never a Context itself.
   */
  private final Provider<Context> contextProvider;

  public RentalsSupportWebViewMapper_Factory(
      Provider<OpenWebViewModelMapper> openWebViewModelMapperProvider,
      Provider<Context> contextProvider) {
    this.openWebViewModelMapperProvider = openWebViewModelMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RentalsSupportWebViewMapper get() {
    // Order matters: newInstance takes the web view model mapper first and the Context second,
    // matching the constructor.
    return newInstance(openWebViewModelMapperProvider.get(), contextProvider.get());
  }

  public static RentalsSupportWebViewMapper_Factory create(
      Provider<OpenWebViewModelMapper> openWebViewModelMapperProvider,
      Provider<Context> contextProvider) {
    return new RentalsSupportWebViewMapper_Factory(openWebViewModelMapperProvider, contextProvider);
  }

  public static RentalsSupportWebViewMapper newInstance(
      OpenWebViewModelMapper openWebViewModelMapper, Context context) {
    return new RentalsSupportWebViewMapper(openWebViewModelMapper, context);
  }
}
