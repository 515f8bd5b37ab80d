/*
 * Builds the VerificationFlowRouter by resolving the RIB view, VerificationFlowBuilder.Component,
 * the router-typed interactor and a full-screen container, then passing them to
 * VerificationFlowBuilder.Module.router$verification_core_release. The interactor is resolved
 * before the router is built, so the router always receives an existing interactor. Nothing is
 * cached between get() calls.
 */
package eu.mirivo.verification.core.rib;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Router$verification_core_releaseFactory implements Factory<VerificationFlowRouter> {
  private final Provider<ViewGroup> viewProvider;

  private final Provider<VerificationFlowBuilder.Component> componentProvider;

  private final Provider<VerificationFlowRibInteractor<VerificationFlowRouter>> interactorProvider;

  /**
   * This field has the same ViewGroup type as viewProvider, so the two are told apart only by
   * argument position in the constructor and in create(). A swap still compiles and silently gives
   * the router the wrong container.
   */
  private final Provider<ViewGroup> fullScreenContainerProvider;

  public VerificationFlowBuilder_Module_Router$verification_core_releaseFactory(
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
    // The order matches the module method: view, component, interactor, full-screen container. If
    // any provider fails, the router is never built.
    return router$verification_core_release(viewProvider.get(), componentProvider.get(), interactorProvider.get(), fullScreenContainerProvider.get());
  }

  public static VerificationFlowBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<ViewGroup> viewProvider, Provider<VerificationFlowBuilder.Component> componentProvider,
      Provider<VerificationFlowRibInteractor<VerificationFlowRouter>> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    return new VerificationFlowBuilder_Module_Router$verification_core_releaseFactory(viewProvider, componentProvider, interactorProvider, fullScreenContainerProvider);
  }

  public static VerificationFlowRouter router$verification_core_release(ViewGroup view,
      VerificationFlowBuilder.Component component,
      VerificationFlowRibInteractor<VerificationFlowRouter> interactor,
      ViewGroup fullScreenContainer) {
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.router$verification_core_release(view, component, interactor, fullScreenContainer));
  }
}
