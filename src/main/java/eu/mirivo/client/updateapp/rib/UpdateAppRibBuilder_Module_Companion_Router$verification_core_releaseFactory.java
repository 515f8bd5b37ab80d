/*
 * Produces the update-app router by resolving the component, view and interactor from its
 * providers and passing them to the Module companion method. A null result from that method is
 * rejected with an exception.
 */
package eu.mirivo.client.updateapp.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAppRibBuilder_Module_Companion_Router$verification_core_releaseFactory implements Factory<UpdateAppRibRouter> {
  private final Provider<UpdateAppRibBuilder.Component> componentProvider;

  private final Provider<UpdateAppRibView> viewProvider;

  private final Provider<UpdateAppRibInteractor> interactorProvider;

  public UpdateAppRibBuilder_Module_Companion_Router$verification_core_releaseFactory(
      Provider<UpdateAppRibBuilder.Component> componentProvider,
      Provider<UpdateAppRibView> viewProvider, Provider<UpdateAppRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateAppRibRouter get() {
    // Pulls fresh values from the three providers on every call, so whether instances are shared
    // depends on the providers passed in, not on this factory.
    return router$verification_core_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only stores the providers, so nothing is resolved until get is called.
  public static UpdateAppRibBuilder_Module_Companion_Router$verification_core_releaseFactory create(
      Provider<UpdateAppRibBuilder.Component> componentProvider,
      Provider<UpdateAppRibView> viewProvider, Provider<UpdateAppRibInteractor> interactorProvider) {
    return new UpdateAppRibBuilder_Module_Companion_Router$verification_core_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static UpdateAppRibRouter router$verification_core_release(UpdateAppRibBuilder.Component component,
      UpdateAppRibView view, UpdateAppRibInteractor interactor) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UpdateAppRibBuilder.Module.Companion.router$verification_core_release(component, view, interactor));
  }
}
