/*
 * Produces a WebPageRibRouter by reading the view and interactor providers on each get and passing
 * both to the companion object's router method, so nothing is cached here. Any reuse of the router
 * has to come from whoever wraps this factory.
 */
package eu.mirivo.android.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebPageRibBuilder_Module_Companion_Router$webview_releaseFactory implements Factory<WebPageRibRouter> {
  private final Provider<WebPageRibView> viewProvider;

  private final Provider<WebPageRibInteractor> interactorProvider;

  public WebPageRibBuilder_Module_Companion_Router$webview_releaseFactory(Provider<WebPageRibView> viewProvider,
      Provider<WebPageRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebPageRibRouter get() {
    return router$webview_release(viewProvider.get(), interactorProvider.get());
  }

  public static WebPageRibBuilder_Module_Companion_Router$webview_releaseFactory create(
      Provider<WebPageRibView> viewProvider, Provider<WebPageRibInteractor> interactorProvider) {
    // Only stores the two providers; neither is read until get is called.
    return new WebPageRibBuilder_Module_Companion_Router$webview_releaseFactory(viewProvider, interactorProvider);
  }

  public static WebPageRibRouter router$webview_release(WebPageRibView view, WebPageRibInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a null router never reaches callers.
    return Preconditions.checkNotNullFromProvides(WebPageRibBuilder.Module.Companion.router$webview_release(view, interactor));
  }
}
