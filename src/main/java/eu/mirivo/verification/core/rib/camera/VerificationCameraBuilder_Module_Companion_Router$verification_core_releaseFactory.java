/*
 * Builds the VerificationCameraRouter from four inputs: the camera view, the builder Component,
 * the interactor and a separate full-screen ViewGroup container. The four providers are stored at
 * construction and resolved only when get() runs. They are then handed to the router method on the
 * module's Companion, and a null router is rejected.
 */
package eu.mirivo.verification.core.rib.camera;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCameraBuilder_Module_Companion_Router$verification_core_releaseFactory implements Factory<VerificationCameraRouter> {
  private final Provider<VerificationCameraView> viewProvider;

  private final Provider<VerificationCameraBuilder.Component> componentProvider;

  private final Provider<VerificationCameraRibInteractor> interactorProvider;

  /**
   * Kept apart from viewProvider because the router takes a second container in addition to the
   * camera view, so the graph must bind a ViewGroup for this factory to resolve.
   */
  private final Provider<ViewGroup> fullScreenContainerProvider;

  public VerificationCameraBuilder_Module_Companion_Router$verification_core_releaseFactory(
      Provider<VerificationCameraView> viewProvider, Provider<VerificationCameraBuilder.Component> componentProvider,
      Provider<VerificationCameraRibInteractor> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.fullScreenContainerProvider = fullScreenContainerProvider;
  }

  @Override
  public VerificationCameraRouter get() {
    // Java evaluates the arguments left to right: view, component, interactor, then container. If
    // one provider throws, the later ones are never asked, and no router is built.
    return router$verification_core_release(viewProvider.get(), componentProvider.get(), interactorProvider.get(), fullScreenContainerProvider.get());
  }

  public static VerificationCameraBuilder_Module_Companion_Router$verification_core_releaseFactory create(
      Provider<VerificationCameraView> viewProvider, Provider<VerificationCameraBuilder.Component> componentProvider,
      Provider<VerificationCameraRibInteractor> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    // Static creator that only stores the providers, so building the factory resolves none of
    // them.
    return new VerificationCameraBuilder_Module_Companion_Router$verification_core_releaseFactory(viewProvider, componentProvider, interactorProvider, fullScreenContainerProvider);
  }

  public static VerificationCameraRouter router$verification_core_release(
      VerificationCameraView view, VerificationCameraBuilder.Component component, VerificationCameraRibInteractor interactor,
      ViewGroup fullScreenContainer) {
    // A null router from the Companion method becomes a NullPointerException here instead of a
    // failure later during routing.
    return Preconditions.checkNotNullFromProvides(VerificationCameraBuilder.Module.Companion.router$verification_core_release(view, component, interactor, fullScreenContainer));
  }
}
