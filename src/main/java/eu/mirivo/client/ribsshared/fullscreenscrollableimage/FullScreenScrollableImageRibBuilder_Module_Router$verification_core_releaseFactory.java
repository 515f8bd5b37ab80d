/*
 * Adapts the module's router method to Dagger's Factory. get() reads the view and the interactor
 * from their providers and asks FullScreenScrollableImageRibBuilder.Module.INSTANCE to build the
 * router from them.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenScrollableImageRibBuilder_Module_Router$verification_core_releaseFactory implements Factory<FullScreenScrollableImageRibRouter> {
  private final Provider<FullScreenScrollableImageRibView> viewProvider;

  private final Provider<FullScreenScrollableImageRibInteractor> interactorProvider;

  public FullScreenScrollableImageRibBuilder_Module_Router$verification_core_releaseFactory(
      Provider<FullScreenScrollableImageRibView> viewProvider,
      Provider<FullScreenScrollableImageRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FullScreenScrollableImageRibRouter get() {
    // Nothing is cached here. The component wraps this factory in DoubleCheck, so the router is
    // made once per component.
    return router$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static FullScreenScrollableImageRibBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<FullScreenScrollableImageRibView> viewProvider,
      Provider<FullScreenScrollableImageRibInteractor> interactorProvider) {
    return new FullScreenScrollableImageRibBuilder_Module_Router$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  public static FullScreenScrollableImageRibRouter router$verification_core_release(
      FullScreenScrollableImageRibView view, FullScreenScrollableImageRibInteractor interactor) {
    // If the module method returns null, this call throws a NullPointerException, so callers never
    // receive a null router.
    return Preconditions.checkNotNullFromProvides(FullScreenScrollableImageRibBuilder.Module.INSTANCE.router$verification_core_release(view, interactor));
  }
}
