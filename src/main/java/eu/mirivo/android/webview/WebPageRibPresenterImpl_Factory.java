/*
 * Builds WebPageRibPresenterImpl objects for Dagger from three providers: the view, the intent
 * router and the window-insets delegate. The constructor and create only store the providers, and
 * nothing is resolved until get() runs. get() then pulls one value from each provider in that
 * fixed order and passes them to newInstance, which is a plain constructor call.
 */
package eu.mirivo.android.webview;

import dagger.internal.Factory;

import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate;
import eu.mirivo.client.intent.IntentRouter;

import javax.inject.Provider;

public final class WebPageRibPresenterImpl_Factory implements Factory<WebPageRibPresenterImpl> {
  private final Provider<WebPageRibView> viewProvider;

  private final Provider<IntentRouter> intentRouterProvider;

  private final Provider<WindowInsetsViewDelegate> windowInsetsViewDelegateProvider;

  public WebPageRibPresenterImpl_Factory(Provider<WebPageRibView> viewProvider,
      Provider<IntentRouter> intentRouterProvider,
      Provider<WindowInsetsViewDelegate> windowInsetsViewDelegateProvider) {
    this.viewProvider = viewProvider;
    this.intentRouterProvider = intentRouterProvider;
    this.windowInsetsViewDelegateProvider = windowInsetsViewDelegateProvider;
  }

  @Override
  public WebPageRibPresenterImpl get() {
    // Every call resolves all three providers again and builds a new presenter, so whether it
    // shares a view or router with other objects depends on how those bindings are scoped.
    return newInstance(viewProvider.get(), intentRouterProvider.get(), windowInsetsViewDelegateProvider.get());
  }

  public static WebPageRibPresenterImpl_Factory create(Provider<WebPageRibView> viewProvider,
      Provider<IntentRouter> intentRouterProvider,
      Provider<WindowInsetsViewDelegate> windowInsetsViewDelegateProvider) {
    return new WebPageRibPresenterImpl_Factory(viewProvider, intentRouterProvider, windowInsetsViewDelegateProvider);
  }

  public static WebPageRibPresenterImpl newInstance(WebPageRibView view, IntentRouter intentRouter,
      WindowInsetsViewDelegate windowInsetsViewDelegate) {
    return new WebPageRibPresenterImpl(view, intentRouter, windowInsetsViewDelegate);
  }
}
