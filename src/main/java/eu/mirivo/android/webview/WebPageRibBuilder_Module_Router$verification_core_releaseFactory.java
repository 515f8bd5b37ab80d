/*
 * Produces a WebPageRibRouter from the view and interactor providers by calling the module's
 * router method on each get. The component in this package wraps this factory in DoubleCheck, so
 * there the router is made only once.
 */
package eu.mirivo.android.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebPageRibBuilder_Module_Router$verification_core_releaseFactory implements Factory<WebPageRibRouter> {
  private final Provider<WebPageRibView> viewProvider;

  private final Provider<WebPageRibInteractor> interactorProvider;

  public WebPageRibBuilder_Module_Router$verification_core_releaseFactory(Provider<WebPageRibView> viewProvider,
      Provider<WebPageRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebPageRibRouter get() {
    return router$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static WebPageRibBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<WebPageRibView> viewProvider, Provider<WebPageRibInteractor> interactorProvider) {
    // Stores the providers without reading them; nothing is built until get.
    return new WebPageRibBuilder_Module_Router$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  public static WebPageRibRouter router$verification_core_release(WebPageRibView view, WebPageRibInteractor interactor) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null router.
    return Preconditions.checkNotNullFromProvides(WebPageRibBuilder.Module.router$verification_core_release(view, interactor));
  }
}
