/*
 * Builds the VerificationFlowRouter from four inputs, all passed to the module companion's
 * router$verification_core_release method: the RIB's own view, the
 * VerificationFlowBuilder.Component, the interactor typed to this router, and a separate
 * full-screen container. Because the interactor arrives through its own provider, it is always
 * resolved before the router is built. Each get() resolves all four providers again and caches
 * nothing.
 */
package eu.mirivo.verification.core.rib;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Companion_Router$verification_core_releaseFactory implements Factory<VerificationFlowRouter> {
  private final Provider<ViewGroup> viewProvider;

  private final Provider<VerificationFlowBuilder.Component> componentProvider;

  private final Provider<VerificationFlowRibInteractor<VerificationFlowRouter>> interactorProvider;

  /**
   * This field has the same ViewGroup type as viewProvider, so the two are told apart only by
   * their position in the constructor and in create(). Swapping them still compiles but hands the
   * router the wrong container.
   */
  private final Provider<ViewGroup> fullScreenContainerProvider;

  public VerificationFlowBuilder_Module_Companion_Router$verification_core_releaseFactory(
      Provider<ViewGroup> viewProvider, Provider<VerificationFlowBuilder.Component> componentProvider,
      Provider<VerificationFlowRibInteractor<VerificationFlowRouter>> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.fullScreenContainerProvider = fullScreenContainerProvider;
  }

  @Override
  public VerificationFlowRouter get() {
    // The providers are read in parameter order, view before fullScreenContainer, which matches
    // the module method's signature.
    return router$verification_core_release(viewProvider.get(), componentProvider.get(), interactorProvider.get(), fullScreenContainerProvider.get());
  }

  public static VerificationFlowBuilder_Module_Companion_Router$verification_core_releaseFactory create(
      Provider<ViewGroup> viewProvider, Provider<VerificationFlowBuilder.Component> componentProvider,
      Provider<VerificationFlowRibInteractor<VerificationFlowRouter>> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    return new VerificationFlowBuilder_Module_Companion_Router$verification_core_releaseFactory(viewProvider, componentProvider, interactorProvider, fullScreenContainerProvider);
  }

  public static VerificationFlowRouter router$verification_core_release(ViewGroup view,
      VerificationFlowBuilder.Component component,
      VerificationFlowRibInteractor<VerificationFlowRouter> interactor,
      ViewGroup fullScreenContainer) {
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.router$verification_core_release(view, component, interactor, fullScreenContainer));
  }
}
