/*
 * Builds the VerificationCameraRouter by calling the router method on the module itself rather
 * than on its Companion. It takes the camera view, the builder Component, the interactor and a
 * full-screen ViewGroup container from four providers that are resolved only inside get(), and a
 * null router is rejected.
 */
package eu.mirivo.verification.core.rib.camera;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCameraBuilder_Module_Router$verification_core_releaseFactory implements Factory<VerificationCameraRouter> {
  private final Provider<VerificationCameraView> viewProvider;

  private final Provider<VerificationCameraBuilder.Component> componentProvider;

  private final Provider<VerificationCameraRibInteractor> interactorProvider;

  /**
   * A ViewGroup separate from the camera view, so the graph needs a ViewGroup binding before this
   * factory can produce a router.
   */
  private final Provider<ViewGroup> fullScreenContainerProvider;

  public VerificationCameraBuilder_Module_Router$verification_core_releaseFactory(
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
    // The arguments resolve in order: view, component, interactor, container. An exception from
    // any provider leaves the rest unrequested and returns no router.
    return router$verification_core_release(viewProvider.get(), componentProvider.get(), interactorProvider.get(), fullScreenContainerProvider.get());
  }

  public static VerificationCameraBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<VerificationCameraView> viewProvider, Provider<VerificationCameraBuilder.Component> componentProvider,
      Provider<VerificationCameraRibInteractor> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    // Static creator that stores the four providers without calling any of them.
    return new VerificationCameraBuilder_Module_Router$verification_core_releaseFactory(viewProvider, componentProvider, interactorProvider, fullScreenContainerProvider);
  }

  public static VerificationCameraRouter router$verification_core_release(
      VerificationCameraView view, VerificationCameraBuilder.Component component, VerificationCameraRibInteractor interactor,
      ViewGroup fullScreenContainer) {
    // A null return from the module method throws NullPointerException here, so a missing router
    // is caught when it is provided.
    return Preconditions.checkNotNullFromProvides(VerificationCameraBuilder.Module.router$verification_core_release(view, component, interactor, fullScreenContainer));
  }
}
