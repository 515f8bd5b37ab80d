/*
 * Produces OpenAppMarketDelegate objects from an Android Context and an AppMarketLinkProvider.
 * create stores the providers, get resolves both and calls newInstance, and newInstance constructs
 * the delegate directly.
 */
package eu.mirivo.client.core.market.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAppMarketDelegate_Factory implements Factory<OpenAppMarketDelegate> {
  private final Provider<Context> contextProvider;

  /**
   * This name lacks the Provider suffix that the other field has, but it still holds a
   * javax.inject.Provider. get must therefore call get on it to obtain the AppMarketLinkProvider
   * itself.
   */
  private final Provider<AppMarketLinkProvider> appMarketLinkProvider;

  public OpenAppMarketDelegate_Factory(Provider<Context> contextProvider,
      Provider<AppMarketLinkProvider> appMarketLinkProvider) {
    this.contextProvider = contextProvider;
    this.appMarketLinkProvider = appMarketLinkProvider;
  }

  @Override
  public OpenAppMarketDelegate get() {
    return newInstance(contextProvider.get(), appMarketLinkProvider.get());
  }

  public static OpenAppMarketDelegate_Factory create(Provider<Context> contextProvider,
      Provider<AppMarketLinkProvider> appMarketLinkProvider) {
    return new OpenAppMarketDelegate_Factory(contextProvider, appMarketLinkProvider);
  }

  public static OpenAppMarketDelegate newInstance(Context context,
      AppMarketLinkProvider appMarketLinkProvider) {
    return new OpenAppMarketDelegate(context, appMarketLinkProvider);
  }
}
